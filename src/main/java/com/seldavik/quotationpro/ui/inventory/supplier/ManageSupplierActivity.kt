/*
 * Shows a form for adding, updating or removing a supplier, with the mode chosen by the Type extra
 * that showScreen puts on the launching intent. onCreate reads that intent, binds
 * SupplierViewModel to the layout, observes the view model's LiveData results, and then registers
 * the contact picker and back handling. The view model saves and validates the data, while this
 * activity turns its form state into field backgrounds and error messages. The current business
 * decides whether the tax number and state fields appear and whether states are loaded, and the
 * loaded list then turns a typed or prefilled code into a state name. A successful add, update or
 * remove sets shouldResetList, so handleBackEvent returns RESULT_OK to the caller. The quotation
 * and invoice modes return RESULT_OK with only the type.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageSupplierBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.StatePickerBottomSheet
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.ContactUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the supplier form. Its behaviour branches on type throughout: the update-style modes
 * prefill fields and hide the add button, and only FOR_ADD_CUSTOMER allows importing a contact.
 */
@AndroidEntryPoint
class ManageSupplierActivity : Hilt_ManageSupplierActivity<ActivityManageSupplierBinding>() {

    private val TAG = "ManageSupplierActivity"

    private val customerViewModel: SupplierViewModel by viewModels()
    /**
     * Assigned in registerLauncher during onCreate, before any click can call openContactList.
     */
    private lateinit var contactResultLauncher: ActivityResultLauncher<Void?>

    /**
     * Replaced in getIntentData. It falls back to FOR_ADD_CUSTOMER when the intent has no type
     * extra.
     */
    private var type = Type.FOR_ADD_CUSTOMER
    /**
     * The supplier passed in for editing, or null in add mode. Its id is used for update and
     * remove, and the same object is returned to the caller as it was received, not the edited
     * field values.
     */
    private var customer: SupplierEntity? = null
    /**
     * Stays null until the state list loads, which only happens for a business whose region code
     * is "IN". While it is null, tax-number typing never changes the state.
     */
    private var stateList: List<StateEntity>? = null
    private var openSettingsSheet: BaseBottomSheet? = null
    /**
     * Set only after a successful add, update or remove. It decides whether handleBackEvent sets a
     * result before finishing.
     */
    private var shouldResetList = false
    private var business: BusinessEntity? = null

    companion object {
        /**
         * The extra keys written here must match the keys read in getIntentData. customer may be
         * null for add mode.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type,
            customer: SupplierEntity?
        ) {
            val intent = Intent(context, ManageSupplierActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", customer)
            activityResult.launch(intent)
        }
    }

    /**
     * FOR_UPDATE_CUSTOMER and the two FROM_CREATE modes all edit an existing supplier. The
     * FROM_CREATE modes also hide removal and always return RESULT_OK to the caller on back.
     */
    enum class Type {
        FOR_ADD_CUSTOMER, FOR_UPDATE_CUSTOMER, FROM_CREATE_QUOTATION_SCREEN, FROM_CREATE_INVOICE_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The type must be known before setupActionBar and setupUI branch on it.
        // registerForActivityResult in registerLauncher must run while the activity is still being
        // created, which is why it sits here in onCreate.
        getIntentData()
        setupActionBar()
        setupViewModel()
        subscribeObservers()
        setupUI()
        registerLauncher()
        bindClickEvents()
        exitOnBackPressed()

        // The business lookup goes last, after the observers exist. Its result controls the tax
        // and state fields and triggers loading of the state list.
        sessionManager.sessionState.value?.data?.businessId?.let {
            customerViewModel.fetchBusinessInfo(it.toLong())
        }
    }

    private fun getIntentData() {
        this.type = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as Type? ?: Type.FOR_ADD_CUSTOMER
        customerViewModel.setType(this.type)
        // API 33 and later use the typed getSerializable. Older versions use a safe cast, which
        // leaves customer null if the extra is missing or of another class.
        intent.extras?.let { bundle ->
            customer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", SupplierEntity::class.java) else bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? SupplierEntity
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            // Every mode except FOR_ADD_CUSTOMER edits an existing supplier, so those modes get
            // the update title.
            it.title = if (type == Type.FOR_UPDATE_CUSTOMER || type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
                LocaleUtil.translate(getString(R.string.manage_supplier_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.manage_supplier_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.customerViewModel = customerViewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        if (type == Type.FOR_UPDATE_CUSTOMER || type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
            binding.btnAddCustomer.gone()
            binding.llUpdateCustomer.visible()

            // Prefills only on first creation, so values already held by the view model after a
            // recreation are not overwritten. stateName is not set here; it is resolved once the
            // state list arrives.
            if (!isRecreated) {
                customerViewModel.name.value = customer?.name ?: ""
                customerViewModel.companyName.value = customer?.companyName ?: ""
                customerViewModel.email.value = customer?.email ?: ""
                customerViewModel.phoneNo.value = customer?.phoneNumber ?: ""
                customerViewModel.address1.value = customer?.addressLine1 ?: ""
                customerViewModel.address2.value = customer?.addressLine2 ?: ""
                customerViewModel.address3.value = customer?.addressLine3 ?: ""
                customerViewModel.otherInfo.value = customer?.otherInfo ?: ""
                customerViewModel.deliveryAddress.value = customer?.deliveryAddress ?: ""
                customerViewModel.stateCode.value = customer?.stateCode ?: ""
                customerViewModel.taxNumber.value = customer?.taxNumber ?: ""
            }
            // Removes the contact-import icon in edit modes. The icon's click listener also checks
            // for FOR_ADD_CUSTOMER.
            binding.textInputName.setEndIconDrawable(null)
        } else {
            binding.btnAddCustomer.visible()
            binding.llUpdateCustomer.gone()
            binding.textInputName.setEndIconDrawable(R.drawable.ic_import_contact)
        }

        // Callers from quotation or invoice creation can update the supplier but cannot remove it.
        if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
            binding.rlRemoveCustomer.gone()
        }

        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        // The shipping address inputs appear when either the invoice feature or the purchase order
        // feature is enabled. They are hidden only when both are off.
        if (InvoiceUtils.isFeatureEnabled() || PurchaseOrderUtils.isFeatureEnabled()) {
            binding.labelShippingAddress.visible()
            binding.textInputShippingAddress.visible()
        } else {
            binding.labelShippingAddress.gone()
            binding.textInputShippingAddress.gone()
        }
    }

    private fun bindClickEvents() {
        // Lets the multi-line field scroll without the parent intercepting the gesture
        binding.inputDeliveryAddress.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits, so a lifted finger releases the parent
            // whatever its index. Returning false leaves normal handling to the field itself.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }

        binding.textInputName.setEndIconOnClickListener {
            if (type == Type.FOR_ADD_CUSTOMER) openContactList()
        }

        binding.btnAddCustomer.setOnClickListener {
            hideSoftKeyboard()
            customerViewModel.addCustomer()
        }

        // Does nothing when no supplier was passed in, because the update needs its id.
        binding.btnUpdateCustomer.setOnClickListener {
            hideSoftKeyboard()
            customer?.let {
                customerViewModel.updateCustomer(it.id)
            }
        }

        binding.btnRemoveCustomer.setOnClickListener {
            hideSoftKeyboard()
            showConfirmationAlertDialog()
        }

        binding.inputState.setOnClickListener {
            // The sheet is shown before the listener is attached. A selection writes both the code
            // and the name, so the two fields stay paired.
            val sheet = StatePickerBottomSheet()
            sheet.show(supportFragmentManager, "")
            sheet.setStatePickerListener(object : StatePickerBottomSheet.StatePickerListener {
                override fun onStateSelected(state: StateEntity) {
                    customerViewModel.stateCode.value = state.code
                    customerViewModel.stateName.value = state.name
                }
            })
        }

        binding.inputTaxNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The view model sees every change first. The state lookup runs only once the state
            // list has loaded.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                customerViewModel.onTaxNumberTextChanged(charSequence)
                if (charSequence.isNotEmpty() && stateList != null) {
                    // The first two characters of the tax number are the state code
                    val code = if (charSequence.length > 2) charSequence.toString().slice(0..1) else charSequence.toString()
                    stateList?.firstOrNull { it.code == code }?.let { state ->
                        customerViewModel.stateCode.value = state.code
                        customerViewModel.stateName.value = state.name
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun subscribeObservers() {
        // For each of the four fields, an error gives the negative background, a valid value gives
        // the secondary one, and anything else gives the primary one.
        customerViewModel.getCustomerFormState().observe(this) { formState ->
            formState?.let {
                when {
                    it.nameError != null -> binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                    it.isNameFieldValid -> binding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
                    else -> binding.inputName.setBackgroundResource(R.drawable.input_background_primary)
                }

                when {
                    it.phoneNoError != null -> binding.inputPhone.setBackgroundResource(R.drawable.input_background_negative)
                    it.isPhoneFieldValid -> binding.inputPhone.setBackgroundResource(R.drawable.input_background_secondary)
                    else -> binding.inputPhone.setBackgroundResource(R.drawable.input_background_primary)
                }

                when {
                    it.taxNumberError != null -> binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_negative)
                    it.isTaxNumberValid -> binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_secondary)
                    else -> binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_primary)
                }

                when {
                    it.stateCodeError != null -> binding.inputState.setBackgroundResource(R.drawable.input_background_negative)
                    it.isStateCodeValid -> binding.inputState.setBackgroundResource(R.drawable.input_background_secondary)
                    else -> binding.inputState.setBackgroundResource(R.drawable.input_background_primary)
                }

                // Messages appear only when showError is set. With several errors, a message is
                // shown for each in the order name, phone, tax number, state.
                it.nameError?.let { error -> if (it.showError) {
                    binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(message = error, showOnTop = true, marginTop = 60f)
                } }
                it.phoneNoError?.let { error -> if (it.showError) {
                    binding.inputPhone.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(message = error, showOnTop = true, marginTop = 60f)
                } }
                it.taxNumberError?.let { error -> if (it.showError) {
                    binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(message = error, showOnTop = true, marginTop = 60f)
                } }
                it.stateCodeError?.let { error -> if (it.showError){
                    binding.inputState.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(message = error, showOnTop = true, marginTop = 60f)
                } }
            }
        }

        // Stores the business and passes its region code to the view model. The comparison is
        // uppercase, so "in" also matches, and only a match shows the tax and state inputs and
        // requests the state list.
        customerViewModel.businessCacheResult.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        this.business = it
                        customerViewModel.authUserRegionCode.value = it.regionCode
                        if (it.regionCode?.uppercase() == "IN") {
                            binding.textInputTaxNumber.visible()
                            binding.textInputState.visible()
                            customerViewModel.getStateList()
                        } else {
                            binding.textInputTaxNumber.gone()
                            binding.textInputState.gone()
                        }
                    }
                }
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error, showOnTop = true, marginTop = 60f)
                else -> Unit
            }
        }

        // Besides caching the list for tax-number lookups, this fills in stateName for a prefilled
        // stateCode. A code that is absent from the list leaves both values as they are.
        customerViewModel.stateListCacheResult.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { list ->
                        stateList = list
                        list.firstOrNull { it.code == customerViewModel.stateCode.value }?.let { state ->
                            customerViewModel.stateCode.value = state.code
                            customerViewModel.stateName.value = state.name
                        }
                    }
                }
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error, showOnTop = true, marginTop = 60f)
                else -> Unit
            }
        }

        // The add and update results carry a message that goes back to the caller. An ERROR keeps
        // the screen open with the entered values.
        customerViewModel.addCustomerResult.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        shouldResetList = true
                        handleBackEvent(it.message)
                    }
                }
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error, showOnTop = true, marginTop = 60f)
                else -> Unit
            }
        }

        customerViewModel.updateCustomerResult.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        shouldResetList = true
                        handleBackEvent(it.message)
                    }
                }
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error, showOnTop = true, marginTop = 60f)
                else -> Unit
            }
        }

        // A removal returns without a message, so EXTRA_MESSAGE is null.
        customerViewModel.removeCustomerResult.observe(this) { resource ->
            when(resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        shouldResetList = true
                        handleBackEvent()
                    }
                }
                Status.ERROR -> showErrorMessage(message = resource.message, error = resource.error, showOnTop = true, marginTop = 60f)
                else -> Unit
            }
        }
    }

    /**
     * The removal request goes out only from the positive button. Both buttons dismiss the dialog.
     */
    private fun showConfirmationAlertDialog() {
        showCustomAlert(
            this,
            title = LocaleUtil.translate(getString(R.string.manage_supplier_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.manage_supplier_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.manage_supplier_dialog_button_positive)),
            positiveButtonListener = { dialog, _ ->
                customer?.let {
                    customerViewModel.removeCustomer(it.id)
                }
                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(getString(R.string.manage_supplier_dialog_button_negative)),
            negativeButtonListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * If access is granted, the system contact picker opens. If access is permanently denied, a
     * sheet points to app settings, and an ordinary denial does nothing.
     */
    fun openContactList() {
        permissionsBuilder(Manifest.permission.READ_CONTACTS).build().send { result ->
            if (result.allGranted()) {
                contactResultLauncher.launch(null)
            } else if (result.anyPermanentlyDenied()) {
                showOpenSettingsSheet()
            }
        }
    }

    /**
     * The sheet is kept in a field so its own settings button can dismiss it after launching the
     * settings intent.
     */
    fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(R.layout.dialog_sheet_open_settings, R.style.BottomSheetStyle, isDraggable = true, onViewCreated = { _, vb, _, _ ->
            vb as DialogSheetOpenSettingsBinding
            vb.labelPermissionTitle.text = getString(R.string.manage_supplier_read_supplier_permission_header)
            vb.labelPermissionMessage.text = getString(R.string.manage_supplier_read_supplier_permission_message)
            vb.btnOpenSettings.setOnClickListener {
                startActivity(createAppSettingsIntent(this))
                openSettingsSheet?.dismiss()
            }
        }, isCancelable = true)
        openSettingsSheet?.show(supportFragmentManager, "")
    }

    private fun registerLauncher() {
        // The uri is null when the picker is cancelled. Contacts that ContactUtils cannot turn
        // into a supplier are ignored, leaving the form unchanged.
        contactResultLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            uri?.let {
                val contactSupplier = ContactUtils.getContactDataFrom(contentResolver, it)
                contactSupplier?.let { supplier ->
                    customerViewModel.setContact(supplier)
                }
            }
        }
    }

    /**
     * The quotation and invoice modes always report RESULT_OK with the type, even when nothing
     * changed. Other modes set a result only after a successful change. Returning true marks the
     * up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            handleBackEvent()
        }

        return true
    }

    /**
     * API 33 and later use OnBackInvokedDispatcher, and older versions use OnBackPressedCallback.
     * Both copies repeat the branching in onSupportNavigateUp, so all three must change together.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
                    val intent = Intent()
                    intent.putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    handleBackEvent()
                }
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
                        val intent = Intent()
                        intent.putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        handleBackEvent()
                    }
                }
            })
        }
    }

    /**
     * When shouldResetList is false, the activity finishes without calling setResult, so the
     * caller receives RESULT_CANCELED. Otherwise the result carries the message, the type and the
     * supplier that was passed in.
     */
    private fun handleBackEvent(message: String? = null) {
        if (shouldResetList) {
            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", customer)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Supplies the view binding inflated from this activity's layout.
     */
    override fun createBinding() = ActivityManageSupplierBinding.inflate(layoutInflater)

}
