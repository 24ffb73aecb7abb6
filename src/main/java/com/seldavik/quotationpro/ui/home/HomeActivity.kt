package com.seldavik.quotationpro.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityHomeBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ProformaInvoiceListActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/**
 * The launcher and the home screen of users other than inventory managers: the card menu whose
 * rows open the screens. BaseActivity sends a signed-out user to sign-in first.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    }

    override fun createBinding() = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.home_actionbar_title))
        bindRows()
    }

    /** Each row opens its screen. */
    private fun bindRows() {
        @Suppress("UNUSED_VARIABLE") val menu = binding.layoutHomeCardMenu
        // rows: masters

        // rows: account

        // rows: quotations

        // rows: sales documents
        menu.llMakeInvoice.setOnClickListener { startActivity(MakeInvoiceActivity.getStartIntent(this)) }
        menu.llMakeProformaInvoice.setOnClickListener { startActivity(MakeProformaInvoiceActivity.getStartIntent(this)) }
        menu.llInvoiceList.setOnClickListener { startActivity(InvoiceListActivity.getStartIntent(this)) }
        menu.llProformaInvoiceList.setOnClickListener { startActivity(ProformaInvoiceListActivity.getStartIntent(this)) }

        // rows: purchase orders and budgets

        // rows: inventory
    }
}
