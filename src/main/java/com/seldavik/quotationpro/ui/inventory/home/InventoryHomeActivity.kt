/*
 * Inventory home screen: onCreate sets the section, builds a two-column card grid, wires the
 * supplier, customer and product shortcuts and back handling, then observes the signed-in user and
 * starts syncing. Cards come from createHomeItemList, are filtered in manageAccessFeatures, and
 * clicks route through handleClickEvent to the stock-in, stock-out or transaction list screens.
 * AppUtils.isUserInventoryManager decides the up arrow, the settings menu, the extra syncData
 * call, and whether back asks before closing the app or just finishes. A LOADING user result can
 * send the user to PendingInformationActivity.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.GridLayoutManager
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityInventoryHomeBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.home.PendingInformationActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListActivity
import com.seldavik.quotationpro.ui.settings.SettingOptionsActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.GridItemDecoration
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.SectionName
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InventoryHomeActivity :
    BaseActivity<ActivityInventoryHomeBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, InventoryHomeActivity::class.java)
        }
    }

    /**
     * Log tag used by updateUserUI.
     */
    private val TAG = "InventoryHomeActivity"

    /**
     * Activity-scoped view model whose authUserResult drives subscribeObservers and whose sync
     * calls are made in attemptSync.
     */
    private val viewModel: InventoryHomeViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView; reading it earlier throws, so setupRecyclerView must run
     * before onRestoreAppInstanceState in onCreate.
     */
    private lateinit var listAdapter: HomeCardListAdapter

    override fun createBinding() = ActivityInventoryHomeBinding.inflate(layoutInflater)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the inventory section: product rows show their stock and open their transactions
        App.currentSectionName = SectionName.INVENTORY
        // The order below matters: the adapter exists before manageAccessFeatures fills it, and
        // observers are attached before attemptSync calls updateAuthUserInfo.
        getIntentData()
        setupActionBar()
        setupRecyclerView()
        bindViewEvents()
        exitOnBackPressed()
        onRestoreAppInstanceState()
        subscribeObservers()
        attemptSync()
    }

    private fun setupActionBar() {
        supportActionBar?.also {
            it.title = LocaleUtil.translate(getString(R.string.inventory_home_actionbar_title))
        }

        // Managers get no up arrow; everyone else gets one, and onSupportNavigateUp then just
        // finishes this activity.
        if (AppUtils.isUserInventoryManager()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun getIntentData() {

    }

    private fun subscribeObservers() {
        // Only LOADING passes true to updateUserUI, so only that state can trigger the
        // pending-information redirect; SUCCESS and ERROR use the default false.
        viewModel.authUserResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    it.data?.also { authUser ->
                        updateUserUI(authUser, true)
                    }
                }
                Status.SUCCESS -> {
                    it.data?.also { authUser ->
                        updateUserUI(authUser)
                    }
                }
                Status.ERROR -> {
                    // The error is shown, and any user data carried with the error is still passed
                    // on.
                    showErrorMessage(null, it.message, it.error, false)

                    it.data?.also { authUser ->
                        updateUserUI(authUser)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * With fromLoadingStatus true, a failed phone check or business category check opens the
     * pending screen with both results, so it knows which is missing; for example verified phone
     * but invalid category starts it with true, false.
     */
    private fun updateUserUI(authUser: AuthUserEntity?, fromLoadingStatus: Boolean = false) {
        if (fromLoadingStatus) {
            Log.i(TAG, "isAuthUsersPhoneVerified: ${CommonUtils.isAuthUsersPhoneVerified(authUser?.isPhoneVerified)}")
            Log.i(TAG, "isBusinessCategoryValid: ${CommonUtils.isBusinessCategoryValid(authUser?.business?.categoryId, authUser?.business?.otherCategory)}")
            // Ask for missing phone verification or business category
            if (!CommonUtils.isAuthUsersPhoneVerified(authUser?.isPhoneVerified) ||
                !CommonUtils.isBusinessCategoryValid(authUser?.business?.categoryId, authUser?.business?.otherCategory)
            ) {
                startActivity(
                    PendingInformationActivity.getStartIntent(
                        this,
                        CommonUtils.isAuthUsersPhoneVerified(authUser?.isPhoneVerified),
                        CommonUtils.isBusinessCategoryValid(authUser?.business?.categoryId, authUser?.business?.otherCategory)
                    )
                )
            }
        }
    }

    private fun setupRecyclerView() {
        // Starts empty and is filled by manageAccessFeatures; the click callback ignores the
        // position and uses only the card.
        listAdapter = HomeCardListAdapter(arrayListOf()) { _, cardItem ->
            handleClickEvent(cardItem)
        }

        binding.rvCard.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = listAdapter
            // Spacing of 16dp converted to pixels, with the span count of 2 matching the layout
            // manager above.
            addItemDecoration(GridItemDecoration(16f.dp2px, 2, true))
        }
    }

    private fun bindViewEvents() {
        binding.llSupplier.setOnClickListener {
            startActivity(SupplierListActivity.getStartIntent(this))
        }

        binding.llCustomer.setOnClickListener {
            startActivity(CustomerListActivity.getStartIntent(this))
        }

        binding.llProduct.setOnClickListener {
            startActivity(CategoryListActivity.getStartIntent(this))
        }
    }

    private fun attemptSync() {
        // Refreshes the user behind authUserResult and registers the device before any data sync.
        viewModel.updateAuthUserInfo()
        viewModel.registerDevice()

        // Offline only triggers a warning; the sync calls below still run.
        if (!CommonUtils.isOnline(this)) {
            val message = "The Internet connection appears to be offline"
            showErrorMessage(null, message, null, false)
        }

        // Only inventory managers run the general syncData; syncInventoryData runs for every user.
        if (AppUtils.isUserInventoryManager())
            viewModel.syncData()

        viewModel.syncInventoryData()
    }

    private fun handleClickEvent(cardItem: HomeCardItem) {
        // Dispatch is by the card's option value, not its position; any other option does nothing.
        when (cardItem.optionTitle) {
            HomeScreenOptions.STOCK_IN -> {
                startActivity(StockManageActivity.getStartIntent(this, stockTransactionType = StockTransactionType.STOCK_IN))
            }
            HomeScreenOptions.STOCK_OUT -> {
                startActivity(StockManageActivity.getStartIntent(this, stockTransactionType = StockTransactionType.STOCK_OUT))
            }
            HomeScreenOptions.TRANSACTION_LIST -> {
                startActivity(TransactionListActivity.getStartIntent(this))
            }
            else -> {}
        }
    }

    @CallSuper
    override fun onRestoreAppInstanceState() {
        // Rebuilds the visible cards from the current flags each time it is called.
        manageAccessFeatures()
    }

    private fun manageAccessFeatures() {
        // Only cards with both flags true are shown; since every card below sets both to true, all
        // three appear in id order.
        listAdapter.updateList(ArrayList(createHomeItemList().filter { it.isFeatureEnabled && it.canAccessFeature }))
    }

    private fun createHomeItemList(): ArrayList<HomeCardItem> {
        // Each card gets an id, title and subtitle strings, an icon, the option used by
        // handleClickEvent, and two trailing flags, both true here.
        val option1 = HomeCardItem(
            1,
            getString(R.string.inventory_home_card_stock_in_title),
            getString(R.string.inventory_home_card_stock_in_subtitle),
            R.drawable.ic_stock_in_dashboard,
            HomeScreenOptions.STOCK_IN,
            true,
            true
        )
        val option2 = HomeCardItem(
            2,
            getString(R.string.inventory_home_card_stock_out_title),
            getString(R.string.inventory_home_card_stock_out_subtitle),
            R.drawable.ic_stock_out_dashboard,
            HomeScreenOptions.STOCK_OUT,
            true,
            true
        )
        val option3 = HomeCardItem(
            3,
            getString(R.string.inventory_home_card_transaction_list_title),
            getString(R.string.inventory_home_card_transaction_list_subtitle),
            R.drawable.ic_transaction_list_dashboard,
            HomeScreenOptions.TRANSACTION_LIST,
            true,
            true
        )

        // Insertion order sets the grid order: stock in, stock out, then transaction list.
        return ArrayList<HomeCardItem>().apply {
            add(option1)
            add(option2)
            add(option3)
        }
    }

    //region HANDLE APP EXIT LOGIC
    private fun exitOnBackPressed() {
        // From API 33 the platform OnBackInvokedDispatcher is used; older versions use an
        // always-enabled OnBackPressedCallback tied to this activity's lifecycle. Both paths
        // replace the default back action with handleBackEvent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackEvent()
                    }
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The settings menu is inflated only for managers, so only they can reach action_setting.
        if (AppUtils.isUserInventoryManager()) {
            menuInflater.inflate(R.menu.menu_home, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After starting settings the item is still passed to super, which also sees the up button
        // and other items.
        if (item.itemId == R.id.action_setting) {
            startActivity(SettingOptionsActivity.getStartIntent(this))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun handleBackEvent() {
        // For managers this is the root screen, so back asks for confirmation; others simply
        // return to the previous screen.
        if (AppUtils.isUserInventoryManager()) {
            showExitAppAlert()
        } else {
            finish()
        }
    }

    // Confirm before exiting app
    private fun showExitAppAlert() {
        // The dialog is created with true as its fourth argument, followed by a positive label and
        // callback, then a negative label and callback.
        showCustomAlert(
            this,
            getString(R.string.exit_app_alert_title),
            getString(R.string.exit_app_alert_message),
            true,
            getString(R.string.exit_app_alert_position_button),
            { dialog, _ ->
                finishAffinity()
                dialog.dismiss()
            },
            getString(R.string.exit_app_alert_negative_button),
            { dialog, _ ->
                dialog.dismiss()
            }
        )
    }
    //endregion
}
