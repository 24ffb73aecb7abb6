/*
 * Runs the screen that creates or edits one stock-in or stock-out inventory transaction. onCreate
 * reads the intent extras into the view model, sets the toolbar title, registers one shared result
 * launcher and then builds the UI. Child screens for supplier, customer, product, reference number
 * and additional fields are all opened through that launcher. Their results come back tagged with
 * a REQUEST_CODE extra and are routed to handlers that update the view model and the matching
 * card. The generate button runs validate, handles storage permission on older APIs and then calls
 * createUpdateStockInRecord, whose LiveData result drives the button spinner and the success
 * dialog.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityStockManageBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.additional_fields.AdditionalStockInFieldsActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes.AddRefNoAndNotesActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.AdditionFieldListAdapter
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class StockManageActivity :
    BaseActivity<ActivityStockManageBinding>() {

    /**
     * Holds all form state for the screen: the party, the product list, the reference number,
     * notes, additional fields and the date. The viewModels delegate scopes it to this activity,
     * so it survives configuration changes.
     */
    private val viewModel by viewModels<StockInViewModel>()

    /**
     * Backs the date picker's preselected day. It starts at the current time, is set to the saved
     * date in edit mode and is updated by dateSetListener. Its time-of-day fields are never reset,
     * so the stored millis keep the hour and minute it already had.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so onCreate
     * registers this before any click can use it. Every child screen shares this launcher, so
     * results are told apart only by the REQUEST_CODE extra.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only from the intent extra. In edit mode it supplies the prefilled values and the id
     * passed to createUpdateStockInRecord. When creating, it stays null.
     */
    private var transactionDetail: InventoryTransactionDetail? = null

    /**
     * Adapter for the main product list. It stays null until setupRecyclerView runs, which is why
     * callers use safe calls.
     */
    private var selectedProductListAdapter: SelectedProductListAdapter? = null

    /**
     * Saved line items of the edited transaction. handleProductList matches them against the
     * fetched product catalogue to rebuild the selection.
     */
    private var transactionItems: List<InventoryTransactionDetail.TransactionItem>? = mutableListOf()

    /**
     * Kept in a field so the open-settings button can dismiss the sheet that contains it.
     */
    private var settingsSheet: BaseBottomSheet? = null
    /**
     * Kept so showReorderProductItemsSheet can skip opening a second sheet while one is visible.
     */
    private var reorderProductListSheet: BaseBottomSheet? = null

    // Listener to handle the date selection
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            // DatePickerDialog reports months zero-based, the same as Calendar.MONTH, so the value
            // is stored unchanged; for example, March arrives as 2.
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The label, viewModel.txnDate and viewModel.txnDateTimeStamp are all set from the
            // same millis so the displayed date and the saved values stay in step.
            binding.labelTxnDate.text = DateTimeUtils.formatWithPattern(calendar.timeInMillis)
            viewModel.txnDate = DateTimeUtils.formatWithPattern(calendar.timeInMillis)
            setTransactionDateTimeStamp(calendar.timeInMillis)
        }

    /**
     * Initialized only in setupRecyclerView, and only when InventoryUtils.additionsFieldList is
     * non-empty. handleAdditionFields needs it to be initialized.
     */
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter

    /**
     * Created lazily on the first opening of the reorder sheet. It allows dragging up and down,
     * and the swipe flags of 0 disable swiping, which is why onSwiped is empty.
     */
    private val itemTouchHelper by lazy {
        // Drag-and-drop reordering of the product items
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false rejects the move when the list is not backed by a
                // SelectedProductListAdapter. Otherwise the adapter reorders the two binding
                // positions, and returning true tells ItemTouchHelper the move took place.
                val adapter = recyclerView.adapter as? SelectedProductListAdapter ?: return false
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun createBinding(): ActivityStockManageBinding {
        return ActivityStockManageBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here. The intent data must be read before setupActionBar, because the title
     * depends on the transaction type and the update flag. The launcher must be registered before
     * initializeUI attaches listeners that launch child screens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()

        setupActionBar()

        registerActivityResultLauncher()

        initializeUI()
    }

    /**
     * Closes the screen without saving anything.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Handles the retrieved intent data.
     */
    private fun getIntentData() {
        // When the intent carries no extras, none of isForUpdate, transactionDetail or
        // stockTransactionType is assigned here, so the view model's own defaults apply.
        intent.extras?.let {
            // check data is for update
            viewModel.isForUpdate = it.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)

            // get transaction details
            transactionDetail =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // From API 33 the typed getSerializable overload is used. Older APIs use the
                    // untyped call with a safe cast, which yields null for a missing or mismatched
                    // value.
                    it.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL",
                        InventoryTransactionDetail::class.java,
                    )
                else
                    (it.getSerializable("com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL")) as? InventoryTransactionDetail

            // check Stock transaction type
            val type = it.getString("com.seldavik.quotationpro.EXTRA_TRANSACTION_TYPE") ?: StockTransactionType.STOCK_IN.name
            // A missing type key falls back to the STOCK_IN name. If fromString cannot parse the
            // stored string, the type is still STOCK_IN.
            viewModel.stockTransactionType = StockTransactionType.fromString(type) ?: StockTransactionType.STOCK_IN
        }
    }

    private fun setupActionBar() {
        // Set the toolbar title based on the transaction type
        val toolBarTitle = when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                if (viewModel.isForUpdate) {
                    // The title comes from the pair of transaction type and update flag; for
                    // example, STOCK_OUT with isForUpdate true uses
                    // stock_out_actionbar_title_update.
                    LocaleUtil.translate(getString(R.string.stock_in_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.stock_in_actionbar_title))
                }
            }

            StockTransactionType.STOCK_OUT -> {
                if (viewModel.isForUpdate) {
                    LocaleUtil.translate(getString(R.string.stock_out_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.stock_out_actionbar_title))
                }
            }
        }
        // If the theme supplies no action bar, supportActionBar is null and neither the title nor
        // the up button is set.
        supportActionBar?.apply {
            title = toolBarTitle
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initializeUI() {
        // setupUIComponents sets today's date first, and handleTransactionDetails may then
        // overwrite it with the saved date. setupRecyclerView must run before
        // handleTransactionDetails, because that method fills the adapters it creates.
        setupUIComponents()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()
        handleTransactionDetails()
        // The catalogue fetch starts only after handleTransactionDetails has set transactionItems,
        // which handleProductList needs to rebuild the selected products.
        if (viewModel.isForUpdate)
            viewModel.fetchProductList()
    }

    private fun setupUIComponents() {
        // The same layout serves both directions; only the party label and the number label change
        // with the transaction type.
        when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                binding.labelAddCustomer.text = getString(R.string.stock_in_bill_to)
                binding.labelStockTransactionNo.text = getString(R.string.stock_in_quot_no)
            }

            StockTransactionType.STOCK_OUT -> {
                binding.labelAddCustomer.text = getString(R.string.stock_out_bill_to)
                binding.labelStockTransactionNo.text = getString(R.string.stock_out_quot_no)
            }
        }

        manageAccessFeatures()

        // Sets the default date to now. In edit mode handleTransactionDetails replaces it
        // afterwards.
        fetchTransactionDate()
    }

    private fun handleTransactionDetails() {
        // Runs only when editing with a transaction detail present. It fills in the date, the
        // party, the reference number and notes, and the additional fields, and it keeps the saved
        // items for later matching.
        if (viewModel.isForUpdate && transactionDetail != null) {
            if (viewModel.isForUpdate) {
                binding.buttonGenerate.text = getString(R.string.stock_in_update_quotation_button)
            }
            transactionDetail?.detail?.txnDate?.let {
                binding.labelTxnDate.text = DateTimeUtils.formatWithPattern(it)
                viewModel.txnDate = DateTimeUtils.formatWithPattern(it)
                // The calendar is moved to the saved date so the picker opens on it, and the
                // timestamp is set from the same value.
                calendar.timeInMillis = DateTimeUtils.formatDate(it).time
                setTransactionDateTimeStamp(calendar.timeInMillis)
            }
            transactionDetail?.detail?.let { detail ->
                when (TransactionType.fromString(detail.txnType)) {
                    TransactionType.INWARD -> {
                        displaySupplierDetails(
                            SupplierEntity(
                                id = detail.supplierId ?: -1,
                                name = detail.supplierName,
                                companyName = detail.supplierCompanyName
                            )
                        )
                    }
                    TransactionType.OUTWARD -> {
                        displayCustomerDetails(
                            CustomerEntity(
                                id = detail.customerId ?: -1,
                                name = detail.customerName,
                                companyName = detail.customerCompanyName,
                            )
                        )
                    }
                    else -> {}
                }
            }
            // A null reference number or null notes reset the matching view-model value to an
            // empty string inside displayRefNoAndNotes.
            displayRefNoAndNotes(transactionDetail?.detail?.referenceNumber, transactionDetail?.detail?.notes)
            // handle addition fields
            InventoryUtils
                .additionsFieldList?.let {
                    // The values from the saved transaction are merged into the app-wide field
                    // definitions. The view-model list is replaced only when there are definitions
                    // and the merge returns a non-null list.
                    if (it.isNotEmpty()) {
                        InventoryUtils.updateAdditionalFormFieldsValue(
                            it,
                            transactionDetail?.detail?.additionalFields
                        )?.let {
                            viewModel.additionFieldsList = it as ArrayList<AdditionalFormFields>
                            handleAdditionFields()
                        }
                    }
                }
            // Stored here and consumed by handleProductList when viewModel.fetchProductList
            // delivers the catalogue.
            transactionItems = transactionDetail?.detail?.transactionItems
        }
    }

    private fun manageAccessFeatures() {
        // product access
        if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            binding.apply {
                imgAddProduct.visible()
                llAddProduct.isEnabled = true
            }
        } else {
            binding.apply {
                imgAddProduct.gone()
                llAddProduct.isEnabled = false
            }
        }

    }

    private fun setupViewModel() {
        // Binds the layout's data-binding variable. The lifecycle owner lets LiveData-backed
        // bindings update automatically.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun subscribeObservers() {
        // The create/update result drives the UI. LOADING swaps the button text for a spinner.
        // SUCCESS restores the button and shows the success dialog only when data is non-null.
        // ERROR restores the button and shows the error.
        viewModel.createUpdateStockInResult.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showGenerateStockInButtonLoader(true)
                }

                Status.SUCCESS -> {
                    showGenerateStockInButtonLoader(false)
                    resource.data?.let {
                        showStockInCreatedSuccessfullyAlertDialog(it.message)
                    }
                }

                Status.ERROR -> {
                    showGenerateStockInButtonLoader(false)
                    showErrorMessage(
                        view = binding.container,
                        message = resource.message,
                        error = resource.error
                    )
                }
            }
        }

        // Both SUCCESS and ERROR use any data the resource carries, so an error with data still
        // rebuilds the list before the error is shown. LOADING is ignored.
        viewModel.productList.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        handleProductList(it)
                    }
                }

                Status.ERROR -> {
                    resource.data?.let {
                        handleProductList(it)
                    }
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error
                    )
                }

                else -> {}
            }
        }
    }

    private fun handleProductList(list: List<ProductWithCategory>) {
        // Rebuilds the selection from scratch, in the order of transactionItems, looking up each
        // productId in the catalogue. Items whose product is not found are dropped. For example,
        // items [5, 9] against a catalogue containing only 5 give one selected product and a
        // hidden reorder button. When transactionItems is null, the list is cleared but the
        // adapter and button are not refreshed.
        viewModel.selectedProductList.clear()
        transactionItems?.let { items ->
            items.forEach {
                val item = list.find { it1 -> it1.product?.id == it.productId }
                item?.let { pwc ->
                    viewModel.selectedProductList.add(
                        ProductEntity(
                            id = it.productId ?: 0,
                            name = pwc.product?.name,
                            price = pwc.product?.price,
                            description = pwc.product?.description,
                        ).apply {
                            // The line-item id is carried on the entity so that deleting it later
                            // can record it in viewModel.removedProductIds. Quantity and
                            // additional fields come from the saved line, while name, price and
                            // description come from the catalogue.
                            quantity = it.quantity
                            category = pwc.category
                            transactionItemId = it.id
                            additionalFields = it.additionalFields
                        }
                    )
                }
            }

            // product list
            selectedProductListAdapter?.updateList(viewModel.selectedProductList)

            // The reorder button appears only when there are at least two products. The delete and
            // product-result handlers repeat this same rule.
            if (viewModel.selectedProductList.size > 1) {
                binding.btnReorderProduct.visible()
            } else {
                binding.btnReorderProduct.gone()
            }
        }
    }

    /**
     * Binds UI events to their respective actions.
     */
    private fun bindViewEvents() {
        // datepicker for transaction date
        binding.llTxnDate.setOnClickListener {
            // The picker opens on the calendar's current day, and the choice is delivered to
            // dateSetListener.
            val dialog = DatePickerDialog(
                this@StockManageActivity,
                R.style.DatePickerTheme,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            dialog.show()
        }

        // generate button
        binding.buttonGenerate.setOnClickListener {
            // On API 30 and above the record is saved directly. Below that, read and write storage
            // permissions are requested first. If all are granted the record is saved, and if any
            // is permanently denied the settings sheet opens. An ordinary denial does nothing, so
            // the user can tap again.
            if (validate()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // No permission request needed on API level 30 (R) and above
                    processGenerateStockIn()
                } else {
                    val request =
                        permissionsBuilder(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).build()
                    request.send { result ->
                        if (result.allGranted()) {
                            processGenerateStockIn()
                        } else if (result.anyPermanentlyDenied()) {
                            showOpenSettingsSheet()
                        }
                    }
                }
            }
        }

        // select customer/supplier
        binding.llAddCustomer.setOnClickListener {
            // In edit mode this row does nothing, but the card click below still opens the list in
            // update mode. Stock in opens the supplier list and stock out opens the customer list,
            // both through the shared launcher.
            if (!viewModel.isForUpdate) {
                when (viewModel.stockTransactionType) {
                    StockTransactionType.STOCK_IN -> {
                        SupplierListActivity.showScreen(
                            activityResult = resultLauncher,
                            context = this@StockManageActivity,
                            type = SupplierListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                            customer = null
                        )
                    }

                    StockTransactionType.STOCK_OUT -> {
                        CustomerListActivity.showScreen(
                            activityResult = resultLauncher,
                            context = this@StockManageActivity,
                            type = CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                            customer = null
                        )
                    }
                }
            }
        }

        // edit customer/supplier
        binding.cardCustomerDetail.container.setOnClickListener {
            // Opens the list in update mode, passing the current selection for the active
            // transaction type.
            when (viewModel.stockTransactionType) {
                StockTransactionType.STOCK_IN -> {
                    SupplierListActivity.showScreen(
                        activityResult = resultLauncher,
                        context = this@StockManageActivity,
                        type = SupplierListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                        customer = viewModel.selectedSupplier
                    )
                }

                StockTransactionType.STOCK_OUT -> {
                    CustomerListActivity.showScreen(
                        activityResult = resultLauncher,
                        context = this@StockManageActivity,
                        type = CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                        customer = viewModel.selectedCustomer
                    )
                }
            }
        }

        // remove customer/supplier
        binding.cardCustomerDetail.imgRemoveCustomer.setOnClickListener {
            // Clears both selections whatever the type. validate then fails until a new party is
            // chosen.
            viewModel.selectedSupplier = null
            viewModel.selectedCustomer = null
            binding.cardCustomerDetail.container.gone()
        }

        // select product
        binding.llAddProduct.setOnClickListener {
            // Passes the category of the last selected product, or null when none is selected,
            // together with the ids of the products already selected.
            val category = viewModel.selectedProductList.lastOrNull()?.category
            AddStockProductActivity.showScreen(
                activityResult = resultLauncher,
                context = this@StockManageActivity,
                isForUpdate = false,
                selectedProductIds = ArrayList(viewModel.selectedProductList.map { it.id }),
                lastProductCategoryInfo = category
            )
        }

        // reorder products
        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        // add reference number and notes
        binding.llAddRefNoAndNotes.setOnClickListener {
            // The screen opens in update mode when either the reference number or the notes is
            // non-empty, and the current values are passed in.
            AddRefNoAndNotesActivity.showScreen(
                activityResult = resultLauncher,
                context = this@StockManageActivity,
                isForUpdate = viewModel.referenceNumber.isNotEmpty() || viewModel.notes.isNotEmpty(),
                refNo = viewModel.referenceNumber,
                notes = viewModel.notes
            )
        }

        // remove reference number and notes
        binding.cardRefNoAndNotes.imgRemoveRefNoAndNotes.setOnClickListener {
            // Clears both the labels and the view-model values. validate then requires a new
            // reference number before saving.
            binding.cardRefNoAndNotes.container.gone()
            binding.cardRefNoAndNotes.labelRefNo.text = ""
            binding.cardRefNoAndNotes.labelNotes.text = ""
            viewModel.referenceNumber = ""
            viewModel.notes = ""
        }

        // edit reference number and notes
        binding.cardRefNoAndNotes.container.setOnClickListener {
            // Tapping the card reuses the add row's handler, which reopens the screen with the
            // current values.
            binding.llAddRefNoAndNotes.performClick()
        }

        // add addition fields
        binding.llAddAdditionFields.setOnClickListener {
            // The add and edit entries open the same screen with the current list and differ only
            // in the isForUpdate flag.
            AdditionalStockInFieldsActivity.showScreen(
                activityResult = resultLauncher,
                context = this@StockManageActivity,
                additionFieldsList = viewModel.additionFieldsList,
                isForUpdate = false
            )
        }

        // edit addition fields
        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalStockInFieldsActivity.showScreen(
                activityResult = resultLauncher,
                context = this@StockManageActivity,
                additionFieldsList = viewModel.additionFieldsList,
                isForUpdate = true
            )
        }

        // remove addition fields
        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            // A null list makes handleAdditionFields hide the card and empty the adapter.
            viewModel.additionFieldsList = null
            handleAdditionFields()
        }
    }

    internal fun processGenerateStockIn() {
        // In edit mode the saved transaction's id is passed; when creating, this is null.
        viewModel.createUpdateStockInRecord(transactionDetail?.detail?.id)
    }

    private fun showGenerateStockInButtonLoader(loading: Boolean) {
        if (loading) {
            binding.apply {
                // The text is blanked while loading so the spinner is visible. Afterwards the text
                // is restored according to the update flag.
                buttonGenerate.text = ""
                pbGenerate.visible()
            }
        } else {
            binding.apply {
                buttonGenerate.text = if (viewModel.isForUpdate)
                    getString(R.string.stock_in_update_quotation_button)
                else
                    getString(R.string.stock_in_generate_quotation_button)
                pbGenerate.gone()
            }
        }
    }

    /**
     * Sets up the [RecyclerView] and its adapter.
     */
    private fun setupRecyclerView() {
        // product list
        selectedProductListAdapter =
            SelectedProductListAdapter(
                productList = ArrayList(),
                selectedCurrencyLocale = viewModel.selectedCurrencyLocale,
                stockTransactionType = viewModel.stockTransactionType,
                clickListener = object : SelectedProductListAdapter.SelectedProductListener {
                    override fun onItemClick(product: ProductEntity) {
                        // The product is located by identity so that its result, which returns
                        // with EXTRA_PRODUCT_INDEX, can replace it in place in
                        // handleProductResult.
                        AddStockProductActivity.showScreen(
                            activityResult = resultLauncher,
                            context = this@StockManageActivity,
                            isForUpdate = true,
                            productEntity = product,
                            selectedProductIndex = getProductPosition(viewModel.selectedProductList, product),
                            lastProductCategoryInfo = null
                        )
                    }

                    override fun onDeleteItemClick(product: ProductEntity) {
                        // The product is located by identity. If it came from a saved transaction,
                        // its line-item id is added to removedProductIds before it leaves the
                        // list. A position of -1 means the instance is no longer present, and
                        // nothing happens.
                        if (!viewModel.selectedProductList.isNullOrEmpty()) {
                            val position =
                                getProductPosition(viewModel.selectedProductList, product)
                            if (position != -1) {
                                viewModel.selectedProductList[position].transactionItemId?.let {
                                    viewModel.removedProductIds.add(it)
                                }
                                viewModel.selectedProductList.removeAt(position)
                                selectedProductListAdapter?.updateList(viewModel.selectedProductList)

                                if (viewModel.selectedProductList.size > 1) {
                                    binding.btnReorderProduct.visible()
                                } else {
                                    binding.btnReorderProduct.gone()
                                }
                            }
                        }
                    }

                    override fun onUpdateClick(product: ProductEntity) {
                    }
                }
            )
        // Adds 12 dp of vertical spacing between product rows.
        binding.rvProduct.apply {
            adapter = selectedProductListAdapter
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    verticalSpacing = 12.getDp2px()
                )
            )
        }

        // addition fields
        val additionsFieldList = InventoryUtils.additionsFieldList
        // The additional-fields section exists only when app-wide definitions are present. In that
        // case the card is shown at once using the definitions. Otherwise the add row is hidden
        // and additionalFieldsListAdapter stays uninitialized.
        if (!additionsFieldList.isNullOrEmpty()) {
            binding.llAddAdditionFields.visible()
            additionalFieldsListAdapter = AdditionFieldListAdapter(
                additionsFieldList,
                object : AdditionFieldListAdapter.ClickListener {
                    override fun onItemClick() {
                        // Tapping a field row forwards to the card click, which opens the edit
                        // screen.
                        binding.cardAdditionFields.container.performClick()
                    }
                }
            )
            binding.cardAdditionFields.rvAdditionFields.apply {
                layoutManager = LinearLayoutManager(this@StockManageActivity)
                setHasFixedSize(true)
                adapter = additionalFieldsListAdapter
            }
            binding.cardAdditionFields.container.visible()
        } else {
            binding.llAddAdditionFields.gone()
        }

    }

    private fun registerActivityResultLauncher() {
        // Every child screen must put an int REQUEST_CODE into the returned extras. The value is
        // null only when there is no data or no extras. When extras exist but lack the key,
        // Bundle.getInt returns 0, which falls into the unhandled branch.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val resultCode = result.data?.extras?.getInt("REQUEST_CODE")
                if (resultCode == null) {
                    Log.e("FileResultLauncher", "No REQUEST_CODE was returned in data intent.")
                    return@registerForActivityResult
                }

                // Check if the result is OK and has data
                if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                    when (resultCode) {
                        // Request codes route to handlers: 101 to customer, 111 to supplier, 102
                        // to product, 110 to reference number and notes, and 105 to additional
                        // fields.
                        101 -> {
                            handleCustomerResult(result.data!!)
                        }

                        111 -> {
                            handleSupplierResult(result.data!!)
                        }

                        102 -> {
                            handleProductResult(result.data!!)
                        }

                        110 -> {
                            handleReferenceNoAndNotesResult(result.data!!)
                        }
                        
                        105 -> {
                            handleAdditionFieldsResult(result.data!!)
                        }

                        else -> {
                            Log.w("FileResultLauncher", "Unhandled request code: $resultCode")
                        }
                    }
                } else {
                    Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
                }
            }
    }

    private fun handleCustomerResult(data: Intent) {
        // A missing or mismatched customer extra yields null and leaves the current selection
        // unchanged.
        val customer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_CUSTOMER",
                    CustomerEntity::class.java
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
        customer?.let {
            displayCustomerDetails(it)
        }
    }

    private fun handleSupplierResult(data: Intent) {
        // The supplier result is read from the same EXTRA_CUSTOMER key as the customer result, but
        // as a SupplierEntity.
        val supplier =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_CUSTOMER",
                    SupplierEntity::class.java
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? SupplierEntity
        supplier?.let {
            displaySupplierDetails(it)
        }
    }

    private fun handleProductResult(data: Intent) {
        val product =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_PRODUCT",
                    ProductEntity::class.java
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
        val productIndex =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // Int::class.javaObjectType is java.lang.Integer, a Serializable class; the typed
                // overload needs it because primitive int is not Serializable.
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX",
                    Int::class.javaObjectType
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX") as? Int
        product?.let {
            val isForUpdateProduct = data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
            // In update mode the product replaces the entry at the returned index, but only when 0
            // ≤ index < size; for example, index 2 with two products is ignored. Otherwise the
            // product is appended. A null product changes nothing, but the reorder button is still
            // refreshed below.
            if (isForUpdateProduct) {
                productIndex?.let { index ->
                    if (index >= 0 && index < viewModel.selectedProductList.size) {
                        viewModel.selectedProductList[index] = it
                        selectedProductListAdapter?.updateList(viewModel.selectedProductList)
                    }
                }
            } else {
                viewModel.selectedProductList.add(it)
                selectedProductListAdapter?.updateList(viewModel.selectedProductList)
            }
        }
        if (viewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }
    }

    private fun handleReferenceNoAndNotesResult(data: Intent) {
        // Both values are read as Serializable strings. A missing value becomes null, which
        // displayRefNoAndNotes turns into an empty view-model value.
        val referenceNumber =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_STOCK_REF_NO",
                    String::class.java
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_STOCK_REF_NO") as? String
        val notes =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_STOCK_NOTES",
                    String::class.java
                )
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_STOCK_NOTES") as? String

        displayRefNoAndNotes(referenceNumber, notes)
    }

    // Displays the selected reference number and notes on the UI
    private fun displayRefNoAndNotes(referenceNumber: String?, notes: String?) {
        // Each empty value resets its view-model field to an empty string, and the last block sets
        // the card's visibility from both values. For example, reference "A1" with null notes
        // shows the card, hides the notes row and sets notes to an empty string.
        if (!referenceNumber.isNullOrEmpty()) {
            binding.cardRefNoAndNotes.container.visible()
            binding.cardRefNoAndNotes.labelRefNo.text = referenceNumber
            viewModel.referenceNumber = referenceNumber
        } else {
            viewModel.referenceNumber = ""
        }

        if (!notes.isNullOrEmpty()) {
            binding.cardRefNoAndNotes.llNoteWrapper.visible()
            binding.cardRefNoAndNotes.container.visible()
            binding.cardRefNoAndNotes.labelNotes.text = notes
            viewModel.notes = notes
        } else {
            binding.cardRefNoAndNotes.llNoteWrapper.gone()
            viewModel.notes = ""
        }

        if (referenceNumber.isNullOrEmpty() && notes.isNullOrEmpty()) {
            binding.cardRefNoAndNotes.container.gone()
        } else {
            binding.cardRefNoAndNotes.container.visible()
        }
    }

    private fun handleAdditionFieldsResult(data: Intent) {
        // The extra is cast without checking the element type. A missing extra gives null, which
        // hides the card.
        val definitions: ArrayList<AdditionalFormFields>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST",
                    ArrayList::class.java
                ) as? ArrayList<AdditionalFormFields>
            else
                data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<AdditionalFormFields>
        viewModel.additionFieldsList = definitions
        handleAdditionFields()
    }

    // Displays the selected customer details on the UI
    private fun displayCustomerDetails(customerEntity: CustomerEntity?) {
        // A null entity is ignored and the current party is kept. The customer is stored without
        // clearing selectedSupplier. In edit mode the remove and add icons are hidden, so the
        // party cannot be removed there.
        if (customerEntity != null) {
            viewModel.selectedCustomer = customerEntity
            val customerName = customerEntity.name
            val companyName = customerEntity.companyName
            binding.cardCustomerDetail.labelCustomerName.apply {
                visibility =
                    if (customerName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = customerName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelCompanyName.apply {
                visibility =
                    if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelContactNumber.apply {
                val contactNumber = customerEntity.phoneNumber
                visibility =
                    if (contactNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = contactNumber
            }

            binding.cardCustomerDetail.imgRemoveCustomer.apply {
                visibility = if (viewModel.isForUpdate)
                    View.GONE
                else
                    View.VISIBLE
            }

            binding.imgAddCustomer.apply {
                visibility = if (viewModel.isForUpdate)
                    View.GONE
                else
                    View.VISIBLE
            }

            // In edit mode, when a phone number is present, the name label gets a 7 dp top margin.
            if (viewModel.isForUpdate)
                if (customerEntity.phoneNumber.isNullOrEmpty().not()) {
                    binding.cardCustomerDetail.apply {
                        labelCustomerName.apply {
                            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                setMargins(0, 7f.getDp2px(), 0, 0)
                            }
                        }
                    }
                }

            binding.cardCustomerDetail.container.visible()

            // The edit icon is hidden every time a party is shown.
            binding.cardCustomerDetail.imgEditIcon.gone()

        }
    }

    private fun displaySupplierDetails(supplierEntity: SupplierEntity?) {
        // Mirrors displayCustomerDetails for suppliers. A single card serves both parties, so the
        // supplier fills the customer labels.
        if (supplierEntity != null) {
            viewModel.selectedSupplier = supplierEntity
            val customerName = supplierEntity.name
            val companyName = supplierEntity.companyName
            binding.cardCustomerDetail.labelCustomerName.apply {
                visibility =
                    if (customerName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = customerName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelCompanyName.apply {
                visibility =
                    if (companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelContactNumber.apply {
                val contactNumber = supplierEntity.phoneNumber
                visibility =
                    if (contactNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = contactNumber
            }

            binding.cardCustomerDetail.imgRemoveCustomer.apply {
                visibility = if (viewModel.isForUpdate)
                    View.GONE
                else
                    View.VISIBLE
            }

            binding.imgAddCustomer.apply {
                visibility = if (viewModel.isForUpdate)
                    View.GONE
                else
                    View.VISIBLE
            }

            if (viewModel.isForUpdate)
                if (supplierEntity.phoneNumber.isNullOrEmpty().not()) {
                    binding.cardCustomerDetail.apply {
                        labelCustomerName.apply {
                            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                setMargins(0, 7f.getDp2px(), 0, 0)
                            }
                        }
                    }
                }

            binding.cardCustomerDetail.container.visible()

            binding.cardCustomerDetail.imgEditIcon.gone()

        }
    }

    // Displays the selected addition fields on the UI
    private fun handleAdditionFields() {
        // A non-null list shows the card and fills the adapter, while null hides the card and
        // empties it. This needs additionalFieldsListAdapter to be initialized already.
        viewModel.additionFieldsList?.let {
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(it)
        } ?: kotlin.run {
            binding.cardAdditionFields.container.gone()
            additionalFieldsListAdapter.updateList(arrayListOf())
        }
    }

    // Shows the current date as the transaction date
    private fun fetchTransactionDate() {
        val calendar = Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
        // The label, txnDate and timestamp each read the clock separately. The activity's calendar
        // field is not changed here.
        binding.labelTxnDate.text =
            DateTimeUtils.formatWithPattern(Date().time)
        viewModel.txnDate =
            DateTimeUtils.formatWithPattern(Date().time)
        setTransactionDateTimeStamp(Date().time)
    }

    // Set Transaction DateTimeStamp

    private fun setTransactionDateTimeStamp(timestamp: Long) {
        // The single place that stores the raw millis in the view model. The date listener, the
        // edit-mode prefill and the default date all go through it.
        viewModel.txnDateTimeStamp = timestamp
    }

    private fun showStockInCreatedSuccessfullyAlertDialog(message: String?) {
        // The dialog cannot be cancelled, so the user must confirm. In edit mode, CLEAR_TOP with
        // SINGLE_TOP returns to an existing InventoryHomeActivity, clearing the activities above
        // it, and this screen then finishes. When creating, the screen just finishes.
        showCustomAlert(
            this@StockManageActivity, LocaleUtil.translate(getString(R.string.stock_in_create_successfully_dialog_title)),
            message = message,
            cancelable = false,
            positiveButtonText = LocaleUtil.translate(getString(R.string.stock_in_create_successfully_dialog_button_positive)),
            positiveButtonListener = { dialog, _ ->
                if (viewModel.isForUpdate) {
                    val intent = Intent(
                        this@StockManageActivity,
                        InventoryHomeActivity::class.java
                    )
                        .apply {
                            // Apply the flags
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
                dialog.dismiss()
            },
        )
    }

    internal fun showOpenSettingsSheet() {
        // The sheet's button opens this app's settings page, where storage permission can be
        // granted, and then dismisses the sheet.
        settingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { view, binding, _, dialog ->
                binding as DialogSheetOpenSettingsBinding
                binding.apply {
                    labelPermissionTitle.text =
                        getString(R.string.quotation_detail_storage_permission_header)
                    labelPermissionMessage.text =
                        getString(R.string.quotation_detail_storage_permission_message)
                    btnOpenSettings.setOnClickListener {
                        startActivity(createAppSettingsIntent(this@StockManageActivity))
                        settingsSheet?.dismiss()
                    }
                }
            },
            isDraggable = true
        )
        settingsSheet?.show(supportFragmentManager, "")
    }

    private fun showReorderProductItemsSheet() {
        // Each opening builds a new sheet that works on copies of the selected products. Closing
        // the sheet discards any reordering, and only Done writes the new order back.
        if (reorderProductListSheet == null || reorderProductListSheet?.isVisible == false) {
            reorderProductListSheet = BaseBottomSheet(
                layoutRes = R.layout.dialog_sheet_reorder_product_items,
                style = R.style.BottomSheetStyle,
                isCancelable = true,
                onViewCreated = { view, binding, _, dialog ->
                    binding as DialogSheetReorderProductItemsBinding

                    val productList: ArrayList<ProductEntity> = arrayListOf()

                    viewModel.selectedProductList.forEach {
                        productList.add(
                            it.copy().apply {
                                quantity = it.quantity
                                discountPercentage = it.discountPercentage
                                discountAmount = it.discountAmount
                                discountType = it.discountType
                                category = it.category
                                transactionItemId = it.transactionItemId
                            }
                        )
                    }

                    binding.recyclerview.apply {
                        layoutManager = LinearLayoutManager(this@StockManageActivity)

                        val adapter = SelectedProductListAdapter(
                            productList,
                            viewModel.selectedCurrencyLocale,
                            viewModel.stockTransactionType,
                            object : SelectedProductListAdapter.SelectedProductListener {
                                // All listener methods are empty, so rows in the reorder sheet
                                // react only to dragging.
                                override fun onItemClick(product: ProductEntity) {
                                }

                                override fun onDeleteItemClick(product: ProductEntity) {
                                }

                                override fun onUpdateClick(product: ProductEntity) {
                                }
                            }
                        )
                        adapter.isReorderItemEnabled = true
                        this.adapter = adapter

                        // The same lazily created helper is attached to the list of each new
                        // sheet. onMove moves items through this sheet's adapter.
                        itemTouchHelper.attachToRecyclerView(this)
                    }

                    reorderProductListSheet?.dialog?.setOnShowListener { dialog ->
                        reorderProductListSheet?.setBottomSheetExpanded(
                            dialog = dialog as BottomSheetDialog,
                            isMatchParent = true
                        )
                    }

                    binding.imgClose.setOnClickListener {
                        reorderProductListSheet?.dismiss()
                    }

                    binding.btnDone.setOnClickListener {
                        // Replaces the selection with the reordered copies. The count is
                        // unchanged, so the reorder button's state needs no update.
                        viewModel.selectedProductList = productList
                        selectedProductListAdapter?.updateList(viewModel.selectedProductList)
                        reorderProductListSheet?.dismiss()
                    }
                },
                isDraggable = true
            )
            reorderProductListSheet?.show(supportFragmentManager, "")
        }
    }

    private fun validate(): Boolean {
        // The checks run in order, and the first failure shows its message and returns false. The
        // party for the active type must have a non-null, non-zero id. At least one product is
        // required, and the reference number must be non-empty. Notes are optional.
        when (viewModel.stockTransactionType) {
            StockTransactionType.STOCK_IN -> {
                if (viewModel.selectedSupplier?.id == null || viewModel.selectedSupplier?.id == 0L) {
                    showErrorMessage(
                        view = binding.container,
                        message = "Please add a supplier.",
                        error = null
                    )
                    return false
                }
            }

            StockTransactionType.STOCK_OUT -> {
                if (viewModel.selectedCustomer?.id == null || viewModel.selectedCustomer?.id == 0L) {
                    showErrorMessage(
                        view = binding.container,
                        message = "Please add a customer.",
                        error = null
                    )
                    return false
                }
            }
        }

        if (viewModel.selectedProductList.isEmpty()) {
            showErrorMessage(
                view = binding.container,
                message = "Please add a product.",
                error = null
            )
            return false
        }

        if (viewModel.referenceNumber.isEmpty()) {
            showErrorMessage(
                view = binding.container,
                message = getString(R.string.add_inventory_ref_no_and_notes_reference_no_validation),
                error = null
            )
            return false
        }

        return true
    }

    companion object {

        /**
         * Builds the intent that getIntentData reads. The keys must match there, and the type is
         * written with StockTransactionType.toString and read back with fromString.
         */
        fun getStartIntent(
            context: Context?,
            isForUpdate: Boolean = false,
            inventoryTransactionDetail: InventoryTransactionDetail? = null,
            stockTransactionType: StockTransactionType = StockTransactionType.STOCK_IN
        ) = Intent(
            context,
            StockManageActivity::class.java
        ).apply {
            // Pass transaction data
            putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            putExtra("com.seldavik.quotationpro.EXTRA_INVENTORY_TRANSACTION_DETAIL", inventoryTransactionDetail)
            putExtra("com.seldavik.quotationpro.EXTRA_TRANSACTION_TYPE", StockTransactionType.toString(stockTransactionType))
        }

    }

    private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int {
        // Matches by reference (===), not equality, so of two equal products only the exact
        // instance is found. It returns -1 when the instance is absent; for example, list [a, b]
        // with item b gives 1.
        var index = 0
        for (listItem in list) {
            if (listItem === item) {
                return index
            }
            index++
        }
        return -1
    }
}
