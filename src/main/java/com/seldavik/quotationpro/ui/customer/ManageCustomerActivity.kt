/*
 * Runs a single screen that adds, edits or removes a customer through a form bound to
 * CustomerViewModel. onCreate reads the launch Type and any selected customer from the intent,
 * then sets up the action bar, binding, observers, fields, contact picker, click handlers and back
 * handling, and finally asks the view model for business info. The business result decides whether
 * the tax number and state fields show, and for region "IN" it also loads the state list. That
 * list fills in the state name and lets the tax number prefix pick a state. A successful add,
 * update or remove sets shouldResetList and finishes through handleBackEvent, which hands data
 * back to the caller only after such a change.
 */
package com.seldavik.quotationpro.ui.customer

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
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
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.customer.AddUpdateCustomer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageCustomerBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.StatePickerBottomSheet
import com.seldavik.quotationpro.ui.base.BaseActivity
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
import java.util.Locale

/**
 * One activity serves the four Type modes. The mode picks the visible buttons, whether the form is
 * prefilled, and how leaving the screen reports a result.
 */
@AndroidEntryPoint
class ManageCustomerActivity : BaseActivity<ActivityManageCustomerBinding>() {

    private val TAG = "ManageCustomerActivity"
    private val customerViewModel: CustomerViewModel by viewModels()
    /**
     * Kept as a field so the settings button inside the sheet can dismiss the sheet that holds it.
     */
    private var openSettingsSheet: BaseBottomSheet? = null
    /**
     * Assigned in registerLauncher during onCreate. Calling openContactList before that would
     * throw UninitializedPropertyAccessException.
     */
    internal lateinit var contactResultLauncher: ActivityResultLauncher<Void?>
    /**
     * Becomes true only after a successful add, update or remove. handleBackEvent sets RESULT_OK
     * only when it is true, so a plain exit leaves the activity's default canceled result.
     */
    private var shouldResetList = false
    /**
     * The default only holds until getIntentData overwrites it from the launch extra.
     */
    private var type: Type = Type.FOR_ADD_CUSTOMER
    /**
     * Null in add mode. After a successful update it is replaced by the returned customer, so the
     * result extra carries the updated entity.
     */
    private var customer: CustomerEntity? = null
    /**
     * Stays null until the state list loads, which happens only for region "IN". While it is null,
     * the tax number watcher skips state matching.
     */
    private var stateList: List<StateEntity>? = null
    private var business: BusinessEntity? = null

    override fun createBinding(): ActivityManageCustomerBinding {
        return ActivityManageCustomerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters. getIntentData must run first because the action bar title, setupUI and
        // every back handler branch on type and customer. Observers are attached before the
        // business fetch below so they receive its result.
        getIntentData()
        setupActionBar()
        setupViewModel()
        subscribeObservers()
        setupUI()
        registerLauncher()
        bindClickEvents()
        exitOnBackPressed()

        // Without a businessId in the session, no business info arrives. The tax and state fields
        // then keep their layout visibility, and the state list is never loaded.
        sessionManager.sessionState.value?.data?.businessId?.let { businessId ->
            customerViewModel.fetchBusinessInfo(businessId)
        }
    }

    private fun getIntentData() {
        // A missing extra or one of the wrong type falls back to add mode. The view model receives
        // the same type so its logic matches the screen.
        type = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? Type ?: Type.FOR_ADD_CUSTOMER
        customerViewModel.setType(type)

        intent.extras?.apply {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so an extra of another type yields a null customer.
            customer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", CustomerEntity::class.java)
            } else {
                this.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? CustomerEntity
            }
        }
    }
    private fun setupActionBar() {
        supportActionBar?.apply {
            // Only FOR_ADD_CUSTOMER gets the add title. The other three types show the update
            // title.
            title = if (type == Type.FOR_ADD_CUSTOMER) LocaleUtil.translate(getString(R.string.manage_customer_actionbar_title)) else LocaleUtil.translate(getString(R.string.manage_customer_actionbar_title_update))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    private fun setupViewModel() {
        // Layout expressions read the view model. Setting a lifecycleOwner lets the binding
        // observe its LiveData and refresh the views.
        binding.customerViewModel = customerViewModel
        binding.lifecycleOwner = this
    }
    private fun setupUI() {
        // Add mode shows the add button and the import-contact icon. Every other type shows the
        // update/remove row and fills the view model from the selected customer.
        if (type == Type.FOR_ADD_CUSTOMER) {
            binding.btnAddCustomer.visible()
            binding.llUpdateCustomer.gone()
            binding.textInputName.setEndIconDrawable(R.drawable.ic_import_contact)
        } else {
            binding.btnAddCustomer.gone()
            binding.llUpdateCustomer.visible()

            // Prefill happens only when isRecreated is false. After a recreation the retained view
            // model already holds the user's edits, and copying from customer again would
            // overwrite them.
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
                // Only the code is set here. stateName is filled later by the state list observer,
                // and only if the list contains this code.
                customerViewModel.stateCode.value = customer?.stateCode ?: ""
                customerViewModel.taxNumber.value = customer?.taxNumber ?: ""
            }

            // The end icon is cleared in edit modes. The icon's click listener also checks the
            // type, so the contact import can only run while adding.
            binding.textInputName.setEndIconDrawable(null)
        }

        // Removal is not offered when the screen is opened from the quotation or invoice creation
        // screens.
        if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
            binding.rlRemoveCustomer.gone()
        }

        // Applies the feature-flag visibility during setup. The same override is the base class's
        // hook for restored state.
        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        // Show/hide "Shipping Address" field based on feature flags
        if (!InvoiceUtils.isFeatureEnabled() && !PurchaseOrderUtils.isFeatureEnabled()) {
            binding.labelShippingAddress.gone()
            binding.textInputShippingAddress.gone()
        } else {
            binding.labelShippingAddress.visible()
            binding.textInputShippingAddress.visible()
        }
    }
    private fun bindClickEvents() {
        // Keep the parent from taking over the touch while the multi-line field is being touched
        binding.inputDeliveryAddress.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits, so a lift is detected even in multi-touch
            // events. After the lift the parent may intercept again, for example to scroll the
            // page.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false // return false to let EditText handle the event normally
        }

        binding.textInputName.setEndIconOnClickListener {
            // Open contact list only when a new customer is being added
            if (type == Type.FOR_ADD_CUSTOMER) {
                this.openContactList()
            }
        }
        binding.btnAddCustomer.setOnClickListener {
            this.hideSoftKeyboard()
            // The view model builds the request from the bound fields. The outcome arrives through
            // the addCustomerResult observer, not as a return value.
            customerViewModel.addCustomer()
        }
        binding.btnUpdateCustomer.setOnClickListener {
            this.hideSoftKeyboard()
            // If no customer came with the intent, this tap does nothing.
            customer?.let { customerViewModel.updateCustomer(it.id) }

        }
        binding.btnRemoveCustomer.setOnClickListener {
            this.hideSoftKeyboard()
            // Deletion is never sent directly; the confirmation dialog's positive button triggers
            // it.
            showConfirmationAlertDialog()
        }
        binding.inputState.setOnClickListener {
            // A new sheet is created on each tap. A selection writes both the code and the name,
            // which keeps the field display and the view model in step.
            val stateBottomSheet = StatePickerBottomSheet()
            stateBottomSheet.show(supportFragmentManager, "")
            stateBottomSheet.setStatePickerListener(object : StatePickerBottomSheet.StatePickerListener {
                override fun onStateSelected(state: StateEntity) {
                    customerViewModel.stateCode.value = state.code
                    customerViewModel.stateName.value = state.name
                }
            })
        }
        binding.inputTaxNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The view model is told about the change before the state is inferred, so
                // validation sees every keystroke even when no state list exists.
                customerViewModel.onTaxNumberTextChanged(s)

                if (s.isNotEmpty() && stateList != null) {
                    // check tax number's first 2 digits are available in state list or not?
                    val stateCode = if (s.length > 2) s.toString().slice(0..1) else s.toString()
                    // Example: typing "29ABC" slices out "29" and picks the state whose code is
                    // "29". A single character such as "2" is compared whole. When nothing
                    // matches, the current state is left as it is rather than cleared.
                    val state = stateList?.find { it.code == stateCode }

                    // If found the tax number's first 2 digits match with state list then set that state
                    // to state field
                    if (state != null) {
                        customerViewModel.stateCode.value = state.code
                        customerViewModel.stateName.value = state.name
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
    private fun subscribeObservers() {

        // Each field first gets one of three backgrounds: negative when its error is set,
        // secondary when it is flagged valid, and primary otherwise.
        customerViewModel.customerFormState.observe(this) { formState ->
            if (formState == null) return@observe
            if (formState.nameError != null) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isNameFieldValid) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputName.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.phoneNoError != null) {
                binding.inputPhone.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isPhoneFieldValid) {
                binding.inputPhone.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputPhone.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.taxNumberError != null) {
                binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isTaxNumberValid) {
                binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.stateCodeError != null) {
                binding.inputState.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isStateCodeValid) {
                binding.inputState.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputState.setBackgroundResource(R.drawable.input_background_primary)
            }


            // Mark "Name" field invalid if name is incorrect or empty
            if (formState.nameError != null && formState.showError) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                // Every failing field shows its own message when showError is set, so a single
                // emission can produce up to four messages.
                showErrorMessage(message = formState.nameError)
            }

            // Mark "Phone" field invalid if phone is incorrect or empty
            if (formState.phoneNoError != null && formState.showError) {
                binding.inputPhone.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.phoneNoError)
            }

            // Mark "Tax number" field invalid if tax number is incorrect or empty
            if (formState.taxNumberError != null && formState.showError) {
                binding.inputTaxNumber.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.taxNumberError)
            }

            // Mark "State" field invalid if user doesn't select any state
            if (formState.stateCodeError != null && formState.showError) {
                binding.inputState.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.stateCodeError)
            }

        }

        customerViewModel.businessCacheResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? BusinessEntity)?.also { business ->
                        this.business = business

                        // The view model receives the region code so its validation can depend on
                        // the region.
                        customerViewModel.authUserRegionCode.value = business.regionCode

                        // Uppercasing lets "in" match the "IN" country code. A null region code
                        // goes to the else branch and hides the tax and state fields.
                        when (business.regionCode?.uppercase()) {
                            Locale("en", "IN").country -> {
                                binding.textInputTaxNumber.visible()
                                binding.textInputState.visible()
                                // The state list is requested only here. For any other region
                                // stateList stays null, and tax-number state matching never runs.
                                customerViewModel.getStateList()
                            }

                            else -> {
                                binding.textInputTaxNumber.gone()
                                binding.textInputState.gone()
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    // On failure the fields keep their current visibility, and the state list is
                    // not requested.
                    showErrorMessage(message = it.message, error = it.error)
                }

                Status.LOADING -> {

                }

                else -> {

                }
            }
        }

        customerViewModel.stateListCacheResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? List<StateEntity>)?.also { list ->
                        stateList = list

                        // If previous selected state is still available in local cache, then set them to element.
                        // Otherwise do not set state list name to element.
                        val selectedItem = list.find { state ->
                            state.code == customerViewModel.stateCode.value
                        }

                        // This restores the name for a prefilled state code. If the code is not in
                        // the list, stateName stays empty.
                        if (selectedItem != null) {
                            customerViewModel.stateCode.value = selectedItem.code
                            customerViewModel.stateName.value = selectedItem.name
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                Status.LOADING -> {

                }

                else -> {

                }
            }
        }

        customerViewModel.addCustomerResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? BaseResponse<AddUpdateCustomer>)?.also { response ->
                        shouldResetList = true
                        // The server's message is passed to the caller in EXTRA_MESSAGE.
                        handleBackEvent(response.message)
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                Status.LOADING -> {

                }

                else -> {

                }
            }
        }

        customerViewModel.updateCustomerResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as? BaseResponse<AddUpdateCustomer>)?.also { response ->
                        shouldResetList = true

                        val data = response.data as? AddUpdateCustomer
                        // If the response has no customer, customer becomes null and the caller
                        // receives a null EXTRA_CUSTOMER.
                        customer = data?.customer?.toCustomerEntity()
                        handleBackEvent(response.message)
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                Status.LOADING -> {

                }

                else -> {

                }
            }
        }

        customerViewModel.removeCustomerResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with null data neither sets the flag nor closes the screen.
                    if (it.data != null) {
                        shouldResetList = true
                        handleBackEvent()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                Status.LOADING -> {

                }

                else -> {

                }
            }
        }
    }
    private fun showConfirmationAlertDialog() {
        val title = LocaleUtil.translate(getString(R.string.manage_customer_dialog_title))
        val message = LocaleUtil.translate(getString(R.string.manage_customer_dialog_message))
        val positiveButtonText = LocaleUtil.translate(getString(R.string.manage_customer_dialog_button_positive))
        val positiveButtonListener = DialogInterface.OnClickListener { dialog, _ ->
            customer?.let { customerViewModel.removeCustomer(it.id) }
            dialog.dismiss()
        }
        val negativeButtonText = LocaleUtil.translate(getString(R.string.manage_customer_dialog_button_negative))
        val negativeButtonListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
        this.showCustomAlert(this, title, message, true,
            positiveButtonText, positiveButtonListener,
            negativeButtonText, negativeButtonListener
        )
    }
    /**
     * Granted opens the picker. A permanent denial offers the settings sheet, since the system
     * will not ask again. A plain denial does nothing, so the user can tap the icon again.
     */
    internal fun openContactList() {
        // Get Contact Permission
        this.permissionsBuilder(android.Manifest.permission.READ_CONTACTS).build().send { result ->
            if (result.allGranted()) {
                contactResultLauncher.launch(null)
            } else if (result.anyPermanentlyDenied()) {
                showOpenSettingsSheet()
            }
        }
    }
    internal fun showOpenSettingsSheet() {
        // Each call builds a new sheet and replaces the stored reference, and the button dismisses
        // whichever sheet is current.
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            isDraggable = true,
            onViewCreated = { _, uiBinding, _, _ ->
                uiBinding.apply {
                    // The cast relies on the binding that BaseBottomSheet inflates from
                    // dialog_sheet_open_settings.
                    uiBinding as DialogSheetOpenSettingsBinding

                    uiBinding.labelPermissionTitle.text = getString(R.string.manage_customer_read_customer_permission_header)
                    uiBinding.labelPermissionMessage.text = getString(R.string.manage_customer_read_customer_permission_message)

                    uiBinding.btnOpenSettings.setOnClickListener {
                        // Opens the app's system settings page so the permission can be granted,
                        // then closes the sheet.
                        startActivity(createAppSettingsIntent(this@ManageCustomerActivity))
                        openSettingsSheet?.dismiss()
                    }
                }
            },
        )

        openSettingsSheet?.show(supportFragmentManager, "")
    }
    private fun registerLauncher() {
        // Let the user pick a contact and fill the form with its data
        contactResultLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            // A cancelled pick gives a null uri. Contact data that cannot be read also returns
            // early, and in both cases the form is unchanged.
            val contactData = ContactUtils.getContactDataFrom(contentResolver, uri) ?: return@registerForActivityResult
            // The view model copies the contact's data into the form fields.
            customerViewModel.setContact(contactData)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // From the quotation or invoice screens, leaving always returns RESULT_OK with only the
        // type, even if nothing changed. The other types go through handleBackEvent.
        if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
            val intent = Intent().apply {
                putExtra("com.seldavik.quotationpro.EXTRA_TYPE", this@ManageCustomerActivity.type)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            handleBackEvent()
        }
        // Returning true marks the up navigation as handled here.
        return true
    }

    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later register an OnBackInvokedCallback. Older versions add a
            // lifecycle-bound OnBackPressedCallback. Both apply the same branching as
            // onSupportNavigateUp, so a change in one place must be copied to all three.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                if (type == Type.FROM_CREATE_QUOTATION_SCREEN || type == Type.FROM_CREATE_INVOICE_SCREEN) {
                    val intent = Intent().apply {
                        putExtra("com.seldavik.quotationpro.EXTRA_TYPE", this@ManageCustomerActivity.type)
                    }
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
                        val intent = Intent().apply {
                            putExtra("com.seldavik.quotationpro.EXTRA_TYPE", this@ManageCustomerActivity.type)
                        }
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
     * The message is null for removal and for a plain exit. When shouldResetList is false the
     * screen finishes without setting a result.
     */
    private fun handleBackEvent(message: String? = null) {
        if (shouldResetList) {
            val intent = Intent().apply {
                putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
                putExtra("com.seldavik.quotationpro.EXTRA_TYPE", this@ManageCustomerActivity.type)
                // This carries the updated customer after an edit. In add mode customer is null,
                // so the extra is null.
                putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", customer)
            }
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Kotlin enums are Serializable, which lets Type travel as an intent extra and come back
     * through getSerializableExtra.
     */
    enum class Type {
        FOR_ADD_CUSTOMER, FOR_UPDATE_CUSTOMER, FROM_CREATE_QUOTATION_SCREEN, FROM_CREATE_INVOICE_SCREEN,
    }

    companion object {
        /**
         * Callers pass null as customer for add mode. The result comes back through the caller's
         * launcher, carrying the extras set in handleBackEvent or in the back handlers.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, type: Type, customer: CustomerEntity?) {
            val intent = Intent(context, ManageCustomerActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", customer)
            }
            activityResult.launch(intent)
        }
    }
}
