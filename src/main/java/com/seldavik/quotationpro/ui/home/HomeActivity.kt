/*
 * Acts as the home screen. On create, a signed-in inventory manager is handed over to
 * InventoryHomeActivity and this screen finishes. Everyone else gets the action bar title, the
 * card-menu rows and the account overflow menu; only a signed-in user also observes and starts the
 * data sync. Each click goes straight to a target screen's start intent. Sync errors are shown
 * through showErrorMessage, while loading and success states are ignored.
 */
package com.seldavik.quotationpro.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityHomeBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ProformaInvoiceListActivity
import com.seldavik.quotationpro.ui.business.BusinessInfoActivity
import com.seldavik.quotationpro.ui.profile.ProfileActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_followup.FollowupListActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.list.QuotationListActivity
import com.seldavik.quotationpro.ui.budget_list.list.BudgetHomeRows
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderActivity
import com.seldavik.quotationpro.ui.purchase_order_list.list.PurchaseOrderListActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil

/**
 * The launcher and the home screen of users other than inventory managers: the card menu whose
 * rows open the screens. BaseActivity sends a signed-out user to sign-in first.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }

    /**
     * Scoped to this activity by viewModels() and created lazily, so a signed-out user never
     * creates it.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun createBinding() = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before anything is bound, so an inventory manager never sees this menu.
        // startActivity returns Unit, which lets it be returned from onCreate; also(finish) takes
        // this screen off the back stack and skips the rest of onCreate.
        if (sessionManager.isSignedIn() && AppUtils.isUserInventoryManager()) return startActivity(InventoryHomeActivity.getStartIntent(this)).also { finish() }
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.home_actionbar_title))
        // Rows are bound even for a signed-out user; only the sync below needs a session.
        bindRows()
        if (!sessionManager.isSignedIn()) return
        viewModel.syncResult.observe(this) {
            // Only ERROR is handled, so the sync runs without any visible sign unless it fails.
            if (it.status == Status.ERROR) showErrorMessage(message = it.message, error = it.error)
        }
        // Called on each onCreate, and HomeViewModel starts a new collection for every call.
        viewModel.syncData()
    }

    /** Each row opens its screen. */
    private fun bindRows() {
        // The included card-menu layout binding; this local menu is shadowed inside the
        // MenuProvider by the Menu parameters.
        val menu = binding.layoutHomeCardMenu
        // rows: account
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_home_account, menu)
            override fun onPrepareMenu(menu: Menu) {
                // Re-evaluated each time the menu is prepared, so the business item follows the
                // user's current access. The null-safe findItem tolerates a menu without that
                // item.
                menu.findItem(R.id.action_business_info)?.isVisible = AppUtils.isAuthUserCanAccessFeature("canAccessBusiness")
            }
            // Returning true marks an item as handled, while false passes any other id on to the
            // activity's other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                // Profile is the only destination here built with an explicit Intent instead of a
                // getStartIntent helper.
                R.id.action_profile -> true.also { startActivity(Intent(this@HomeActivity, ProfileActivity::class.java)) }
                R.id.action_business_info -> true.also { startActivity(BusinessInfoActivity.getStartIntent(this@HomeActivity)) }
                R.id.action_terms -> true.also { startActivity(TermsListActivity.getStartIntent(this@HomeActivity)) }
                R.id.action_attachments -> true.also { startActivity(AttachmentListActivity.getStartIntent(this@HomeActivity)) }
                else -> false
            }
        })

        // rows: quotations
        menu.llQuotation.setOnClickListener { startActivity(QuotationListActivity.getStartIntent(this, FromSection.QUOTATION)) }
        // Opens the same list screen as the quotations row; FromSection.TEMPLATE is the only
        // difference.
        menu.llQuotationTemplate.setOnClickListener { startActivity(QuotationListActivity.getStartIntent(this, FromSection.TEMPLATE)) }
        menu.llFollowup.setOnClickListener { startActivity(FollowupListActivity.getStartIntent(this)) }
        menu.llMakeQuotation.setOnClickListener {
            // Opens a new quotation of the default type, tagged as coming from the quotation
            // section.
            startActivity(MakeQuotationActivity.getStartIntent(this, MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION, fromSection = FromSection.QUOTATION))
        }

        // rows: sales documents
        menu.llMakeInvoice.setOnClickListener { startActivity(MakeInvoiceActivity.getStartIntent(this)) }
        menu.llMakeProformaInvoice.setOnClickListener { startActivity(MakeProformaInvoiceActivity.getStartIntent(this)) }
        menu.llInvoiceList.setOnClickListener { startActivity(InvoiceListActivity.getStartIntent(this)) }
        menu.llProformaInvoiceList.setOnClickListener { startActivity(ProformaInvoiceListActivity.getStartIntent(this)) }

        // rows: purchase orders and budgets
        menu.llMakePurchaseOrder.setOnClickListener { startActivity(MakePurchaseOrderActivity.getStartIntent(this)) }
        menu.llPurchaseOrderList.setOnClickListener { startActivity(PurchaseOrderListActivity.getStartIntent(this)) }
        // The budget rows are inserted by BudgetHomeRows after the purchase-order list row, so
        // their position depends on that row staying in the layout.
        BudgetHomeRows.addAfter(this, menu.llPurchaseOrderList)
    }
}
