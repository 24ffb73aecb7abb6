/*
 * Shows and edits the signed-in user's profile: name, email, phone number with a country picker,
 * profile picture and signature image, plus entry points for logout, password change and account
 * deletion. onCreate wires data binding to ProfileViewModel and the session manager, registers the
 * result launchers, binds clicks and subscribes to the view model's LiveData results before asking
 * for the user info. Every successful user or image result is passed to setupUI(AuthUserEntity?),
 * which refreshes the fields and images and stores the user for later sheet decisions. Image
 * actions run through a bottom sheet that reads selectedImageType, a field set by whichever image
 * was tapped and read again when the picker, remove or view action completes. A successful profile
 * save shows a long snackbar, and its timeout closes the screen.
 */
package com.seldavik.quotationpro.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProfileBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.databinding.DialogSheetSignaturePadBinding
import com.seldavik.quotationpro.databinding.DialogSheetViewMediaBinding
import com.seldavik.quotationpro.ui.auth.login.UserStatus
import com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.profile.change_password.ChangePasswordActivity
import com.seldavik.quotationpro.ui.profile.delete_account.DeleteAccountActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.SalesUserUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.makeUnderlineClickable
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.startActivity
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.ArrayList

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>() {

    /**
     * Log tag used by the country change listener.
     */
    private val TAG = "ProfileActivity"
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Launcher for the email verification screen; a RESULT_OK result reloads the user from the
     * view model's cache.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Launcher for camera or gallery picker intents; its handler reads selectedImageType when the
     * result arrives to choose which image to upload.
     */
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    /**
     * Created on the first setupUI call and then reused to parse each stored phone number.
     */
    private var util: PhoneNumberUtil? = null

    /**
     * Which image the picker flow acts on; LOGO stands for the profile picture shown in imgUser.
     */
    enum class ImageType {
        LOGO,
        SIGNATURE
    }

    override fun createBinding(): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    private var authUser: AuthUserEntity? = null

    /**
     * Written by the click that opens the picker and read later by asynchronous callbacks. It is
     * saved in onSaveInstanceState so that a picker result arriving after the activity is
     * recreated still targets the right image.
     */
    private var selectedImageType: ImageType = ImageType.LOGO
    /**
     * Kept so that a second tap while the sheet is visible does not open a duplicate, and so that
     * each sheet action can dismiss it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null
    private var signaturePadSheet: BaseBottomSheet? = null
    private var viewMediaSheet: BaseBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved enum name is restored before the launchers are registered, so any pending
        // picker result sees the right type. valueOf throws IllegalArgumentException for a name
        // outside ImageType, and only names written by onSaveInstanceState are expected here.
        savedInstanceState?.getString(KEY_SELECTED_IMAGE_TYPE)?.let { selectedImageType = ImageType.valueOf(it) }
        setupActionBar()
        setupUI()
        setupViewModel()
        // Must run during onCreate: registerForActivityResult throws IllegalStateException once
        // the activity has reached STARTED.
        registerLauncher()
        bindClickEvents()
        subscribeObservers()
        // The result arrives through authUserResult, which subscribeObservers has just started
        // observing.
        profileViewModel.fetchAuthUserInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as the enum's name string so that onCreate can read it back with
        // ImageType.valueOf.
        outState.putString(KEY_SELECTED_IMAGE_TYPE, selectedImageType.name)
    }

    /**
     * Property initializers run when the activity is constructed, so this key is set before
     * onCreate or onSaveInstanceState can use it, even though it is declared below them.
     */
    private val KEY_SELECTED_IMAGE_TYPE = "selected_image_type"

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.profile_actionbar_title))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // Links the picker to the phone field so that the picker formats the typed number and can
        // build fullNumberWithPlus, which the save button sends.
        binding.cppContainer.countryCodePicker.registerCarrierNumberEditText(binding.cppContainer.inputPhoneNumber)
        binding.cppContainer.countryCodePicker.setNumberAutoFormattingEnabled(true)

        // The resource text holds a clickable underlined span. Only code 0 is handled: it opens
        // OTP verification for the current user's email through resultLauncher, with the
        // "SCREEN_PROFILE" tag, and a successful result reloads the cached user. An empty string
        // is sent when no user has loaded yet.
        binding.labelEmailVerification.text = resources.getText(R.string.profile_email_verification_message).makeUnderlineClickable { code ->
            when (code) {
                0 -> VerifyOtpActivity.showScreen(resultLauncher, this, authUser?.email.orEmpty(), "SCREEN_PROFILE")
            }
        }
        // Without LinkMovementMethod, the clickable span in this TextView does not receive taps.
        binding.labelEmailVerification.movementMethod = LinkMovementMethod.getInstance()

        // Signature row visibility is set here at startup through the same override the base
        // activity can call.
        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        // The signature section is shown only when SalesUserUtils allows user signatures;
        // otherwise it is set to gone and takes no layout space.
        if (SalesUserUtils.shouldAllowUserSignature()) {
            binding.llSignatureContainer.visible()
        } else {
            binding.llSignatureContainer.gone()
        }
    }

    private fun setupViewModel() {
        // Gives the layout's binding expressions the session and the view model, and
        // lifecycleOwner lets bound LiveData values update the views automatically.
        binding.sessionManager = sessionManager
        binding.viewModel = profileViewModel
        binding.lifecycleOwner = this
    }

    private fun bindClickEvents() {
        binding.labelLogout.setOnClickListener {
            showLogoutAlertDialog()
        }

        binding.btnSaveChanges.setOnClickListener {
            // Save does nothing when the current session has no userId. Name and email are not
            // passed here; the view model already holds them in its name and email values, which
            // setupUI fills. The phone number goes out as the picker's country code, its country
            // name code, and the full number with a leading plus.
            sessionManager.sessionState.value?.data?.userId?.let { userId ->
                hideSoftKeyboard()
                profileViewModel.updateUser(
                    userId = userId,
                    countryCode = binding.cppContainer.countryCodePicker.selectedCountryCode,
                    countryNameCode = binding.cppContainer.countryCodePicker.selectedCountryNameCode,
                    phoneNumber = binding.cppContainer.countryCodePicker.fullNumberWithPlus
                )
            }
        }

        // Both the avatar and its edit icon open the picker for the profile picture, with no
        // loading check.
        binding.imgUser.setOnClickListener {
            selectedImageType = ImageType.LOGO
            showImagePickerSheet()
        }
        binding.imgUpdateImage.setOnClickListener {
            selectedImageType = ImageType.LOGO
            showImagePickerSheet()
        }

        // Signature taps are ignored while a profile update or an image upload is loading, so a
        // new pick cannot start while one of those requests is in flight.
        binding.imgAddSignature.setOnClickListener {
            if (profileViewModel.updateUserResult.value?.status?.isLoading() == true) {
                return@setOnClickListener
            } else if (profileViewModel.updateImageResult.value?.status?.isLoading() == true) {
                return@setOnClickListener
            }

            selectedImageType = ImageType.SIGNATURE
            showImagePickerSheet()
        }
        binding.imgUpdateSignature.setOnClickListener {
            if (profileViewModel.updateUserResult.value?.status?.isLoading() == true) {
                return@setOnClickListener
            } else if (profileViewModel.updateImageResult.value?.status?.isLoading() == true) {
                return@setOnClickListener
            }

            selectedImageType = ImageType.SIGNATURE
            showImagePickerSheet()
        }

        binding.llChangePassword.setOnClickListener {
            startActivity(ChangePasswordActivity::class.java)
        }

        binding.llDeleteAccount.setOnClickListener {
            startActivity(DeleteAccountActivity::class.java)
        }

        // Every text change sends the field's current text, as displayed with the picker's
        // formatting, both to onPhoneNoTextChanged and to contactNumber.
        binding.cppContainer.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                profileViewModel.onPhoneNoTextChanged(s.toString())
                profileViewModel.contactNumber.value = s.toString()
            }
        })

        // Country changes are only logged here; the save button reads the selected country from
        // the picker again.
        binding.cppContainer.countryCodePicker.setOnCountryChangeListener {
            val countryName = binding.cppContainer.countryCodePicker.selectedCountryName
            val countryCode = binding.cppContainer.countryCodePicker.selectedCountryCode
            val countryCodeName = binding.cppContainer.countryCodePicker.selectedCountryNameCode
            val countryCodeWithPlus = binding.cppContainer.countryCodePicker.selectedCountryCodeWithPlus
            val countryFlagImage = binding.cppContainer.countryCodePicker.selectedCountryFlagResourceId
            Log.i(TAG, "countryName: $countryName")
            Log.i(TAG, "countryCode: $countryCode")
            Log.i(TAG, "countryCodeName: $countryCodeName")
            Log.i(TAG, "countryCodeWithPlus: $countryCodeWithPlus")
            Log.i(TAG, "countryFlagImage: $countryFlagImage")
        }
    }
    /**
     * Attached to the snackbar shown after a successful profile save. When the snackbar times out
     * on its own, the activity finishes. A swipe, or a dismissal caused by another snackbar,
     * leaves the screen open.
     */
    val callback : BaseTransientBottomBar.BaseCallback<Snackbar> = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onShown(transientBottomBar: Snackbar?) {
            super.onShown(transientBottomBar)
        }

        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // Only the timeout event closes the screen; the other dismiss events fall through.
            if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                finish()
            }
        }
    }

    /**
     * Each result LiveData follows the same pattern: SUCCESS refreshes the form from the returned
     * user, ERROR shows the error, and any other status is ignored.
     */
    private fun subscribeObservers() {
        this.profileViewModel.authUserResult.observe(this) { resource ->
            when (resource.status) {
                // Both SUCCESS and LOADING refresh the form whenever data is attached, so a
                // loading state that carries data fills the form right away.
                Status.SUCCESS -> {
                    resource.data?.let { setupUI(it) }
                }
                Status.LOADING -> {
                    resource.data?.let { setupUI(it) }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        // A successful session with no token, or with userId -1, counts as signed out and sends
        // the user to the auth flow through navAuthActivity.
        this.sessionManager.sessionState.observe(this) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    val loginData = resource.data
                    if (loginData?.token == null || loginData.userId == -1L) {
                        navAuthActivity()
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        // The returned user refreshes the form, and the server message appears in a long snackbar.
        // Through callback, the activity closes when that snackbar times out.
        this.profileViewModel.updateUserResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        setupUI(it.data?.user)
                        Snackbar.make(binding.root, it.message.orEmpty(), Snackbar.LENGTH_LONG).addCallback(callback).show()
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        // Results from a picked image upload, a user image upload and an image removal are handled
        // the same way: refresh from the returned user, then show the server message as a success.
        this.profileViewModel.updateImageResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        setupUI(it.data?.user)
                        showSuccessMessage(message = it.message)
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        this.profileViewModel.updateUserImageResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        setupUI(it.data?.user)
                        showSuccessMessage(message = it.message)
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        this.profileViewModel.removeImageResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        setupUI(it.data?.user)
                        showSuccessMessage(message = it.message)
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(message = resource.message, error = resource.error)
                }
                else -> {
                }
            }
        }
        // Each field's background is negative when it has an error, secondary when it is valid,
        // and primary otherwise. This first pass runs on every state change, whether or not errors
        // are to be shown.
        this.profileViewModel.updateUserInfoFormState.observe(this) { state ->
            if (state == null) {
                return@observe
            }
            if (state.nameError != null) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isNameFieldValid) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputName.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.emailError != null) {
                binding.inputEmailId.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isEmailFieldValid) {
                binding.inputEmailId.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputEmailId.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.contactNumberError != null) {
                binding.cppContainer.inputPhoneNumber.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isContactNumberFieldValid) {
                binding.cppContainer.inputPhoneNumber.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.cppContainer.inputPhoneNumber.setBackgroundResource(R.drawable.input_background_primary)
            }

            // When showError is set, each field with an error is marked negative and its message
            // is shown. With several errors, showErrorMessage is called once per field, in the
            // order name, email, phone.
            if (state.nameError != null && state.showError) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                state.nameError?.let {
                    showErrorMessage(message = it)
                }
            }

            if (state.emailError != null && state.showError) {
                binding.inputEmailId.setBackgroundResource(R.drawable.input_background_negative)
                state.emailError?.let {
                    showErrorMessage(message = it)
                }
            }

            if (state.contactNumberError != null && state.showError) {
                binding.cppContainer.inputPhoneNumber.setBackgroundResource(R.drawable.input_background_negative)
                state.contactNumberError?.let {
                    showErrorMessage(message = it)
                }
            }
        }
    }

    /**
     * Also stores the user in authUser, which the picker sheet, the media viewer and the email
     * verification link read later. A null user clears name and email in the view model.
     */
    private fun setupUI(authUser: AuthUserEntity?) {
        this.authUser = authUser
        profileViewModel.name.value = authUser?.name
        profileViewModel.email.value = authUser?.email

        // PhoneNumberUtil.createInstance loads metadata, so it is built once and kept in util.
        if (util == null) {
            util = PhoneNumberUtil.createInstance(this@ProfileActivity)
        }

        try {
            // The stored full number is given to the picker first. When a region code exists, it
            // becomes the default country and the picker is reset to it, so the flag follows the
            // stored region.
            binding.cppContainer.countryCodePicker.setFullNumber(authUser?.phoneNumber)
            if (authUser?.regionCode.isNullOrEmpty().not()) {
                binding.cppContainer.countryCodePicker.setDefaultCountryUsingNameCode(authUser?.regionCode)
                binding.cppContainer.countryCodePicker.resetToDefaultCountry()
            }
            // Parsing with the region yields the national part; for example "+14155550123" with
            // region "US" gives nationalNumber 4155550123, stored as "4155550123". Any parse
            // failure, including a null number, is caught and printed, and contactNumber keeps its
            // earlier value.
            val phoneNumber = util!!.parse(authUser?.phoneNumber, authUser?.regionCode)
            profileViewModel.contactNumber.value = "${phoneNumber.nationalNumber}"
        } catch (e: NumberParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Loads user image
        binding.imgUser.let { imageView ->
            authUser?.profilePic?.let { sharedImageUri ->
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(sharedImageUri).target(imageView).apply { error(R.drawable.ic_user) }.build()
                )
            } ?: Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(R.drawable.ic_user).target(imageView).build()
            )
        }

        // Loads user signature image
        binding.imgAddSignature.let { imageView ->
            authUser?.signatureImg?.let { sharedImageUri ->
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(sharedImageUri).target(imageView).build()
                )
            } ?: Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(R.drawable.ic_add_signature_placeholder).target(imageView).build()
            )
        }

        // The verification link is shown and the email is editable only for users whose status
        // equals UserStatus.INACTIVE's type; for every other status, the email field is disabled.
        if (authUser?.status == UserStatus.INACTIVE.type) {
            binding.labelEmailVerification.visible()
            binding.inputEmailId.isEnabled = true
        } else {
            binding.labelEmailVerification.gone()
            binding.inputEmailId.isEnabled = false
        }
    }


    /**
     * Builds a new sheet on each call unless one is already visible. Remove and View appear only
     * when the chosen image has a non-empty URL, and the signature pad option appears only for
     * SIGNATURE. Every action dismisses the sheet.
     */
    private fun showImagePickerSheet() {

        if(imagePickerSheet != null && imagePickerSheet?.isVisible == true)
            return

        imagePickerSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_image_picker,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, _ ->
                val binding = viewBinding as DialogSheetImagePickerBinding
                if (selectedImageType == ImageType.LOGO) {
                    // For LOGO, removing or viewing only makes sense when a profile picture URL
                    // exists.
                    if (authUser?.profilePic.isNullOrEmpty()) {
                        binding.llRemoveImage.gone()
                        binding.llViewImage.gone()
                    } else {
                        binding.llRemoveImage.visible()
                        binding.llViewImage.visible()
                    }
                } else {
                    // For SIGNATURE, the same check uses the signature image URL.
                    if (authUser?.signatureImg.isNullOrEmpty()) {
                        binding.llRemoveImage.gone()
                        binding.llViewImage.gone()
                    } else {
                        binding.llRemoveImage.visible()
                        binding.llViewImage.visible()
                    }
                }
                if (selectedImageType == ImageType.SIGNATURE) {
                    binding.llSignaturePad.visible()
                } else {
                    binding.llSignaturePad.gone()
                }

                // Camera selected
                binding.llCamera.setOnClickListener {
                    // Camera and gallery pickers both crop to a 1:1 aspect ratio, and their result
                    // comes back through pickImageReceiveData.
                    val cameraImagePicker = AppUtils.getCameraImagePicker(this@ProfileActivity)
                        .setCropAspectRatio(1, 1).build()
                    pickImageReceiveData.launch(cameraImagePicker)
                    imagePickerSheet?.dismiss()
                }

                // Photos & Video selected
                binding.llPhotosVideo.setOnClickListener {
                    val galleryImagePicker = AppUtils.getGalleryImagePicker(this@ProfileActivity)
                        .setCropAspectRatio(1, 1).build()
                    pickImageReceiveData.launch(galleryImagePicker)
                    imagePickerSheet?.dismiss()
                }

                // Signature Pad selected
                binding.llSignaturePad.setOnClickListener {
                    // The picker sheet is dismissed before the signature pad opens, so only one
                    // sheet is on screen.
                    imagePickerSheet?.dismiss()
                    showSignaturePad()
                }

                // Remove selected
                binding.llRemoveImage.setOnClickListener {
                    // LOGO maps to UserImageType.REMOVE_USER_IMAGE and SIGNATURE to
                    // UserImageType.SIGNATURE, and the outcome arrives on removeImageResult.
                    if (selectedImageType == ImageType.LOGO) {
                        profileViewModel.removeImageRemote(UserImageType.REMOVE_USER_IMAGE)
                    } else {
                        profileViewModel.removeImageRemote(UserImageType.SIGNATURE)
                    }
                    imagePickerSheet?.dismiss()
                }

                // View selected
                binding.llViewImage.setOnClickListener {
                    imagePickerSheet?.dismiss()
                    // The viewer reads selectedImageType, which is still the value set when this
                    // picker opened.
                    viewMediaSheet()
                }
            },
            isDraggable = true
        )
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    /**
     * resultLauncher serves email verification. pickImageReceiveData turns a picker's
     * "selected_media" extra into an upload for the image chosen by selectedImageType.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        profileViewModel.fetchAuthUserInfoCache()
                    }
                }
            }

        pickImageReceiveData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val selectionResult = result.data?.let {
                            // On API 33 and up, the class-checked getSerializableExtra overload is
                            // used. Below that, the untyped overload is cast with as?, which gives
                            // null when the extra is missing or is not a list.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("selected_media", ArrayList::class.java) as ArrayList<MiMedia>?
                            } else {
                                it.getSerializableExtra("selected_media") as? ArrayList<MiMedia>
                            }
                        }
                        selectionResult?.let {
                            // Only the first selected item is uploaded, and only when its path is
                            // not blank. An empty list, a missing extra or a cancelled picker does
                            // nothing.
                            if (it.isNotEmpty() && !it[0].path.isNullOrBlank()) {
                                if (selectedImageType == ImageType.LOGO) {
                                    profileViewModel.updateImage(UserImageType.LOGO, it[0])
                                } else {
                                    profileViewModel.updateImage(UserImageType.SIGNATURE, it[0])
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Registers the same two launchers as registerLauncher, but a picked image goes to
     * updateUserImage with the session's userId, and selectedImageType is not read.
     */
    private fun registerLauncherOld() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        profileViewModel.fetchAuthUserInfoCache()
                    }
                }
            }

        pickImageReceiveData =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val selectionResult = result.data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("selected_media", ArrayList::class.java) as ArrayList<MiMedia>?
                            } else {
                                it.getSerializableExtra("selected_media") as? ArrayList<MiMedia>
                            }
                        }
                        selectionResult?.let {
                            if (it.isNotEmpty() && !it[0].path.isNullOrBlank()) {
                                // The upload is skipped when the session has no userId.
                                sessionManager.sessionState.value?.data?.userId?.let { userId ->
                                    profileViewModel.updateUserImage(
                                        userId = userId,
                                        miMedia = it[0]
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Opens the drawing pad. Save and Clear follow the pad's state: enabled after a stroke, and
     * disabled again once the pad is cleared.
     */
    private fun showSignaturePad() {
        signaturePadSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_signature_pad,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, _ ->
                val binding = viewBinding as DialogSheetSignaturePadBinding

                binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                    override fun onStartSigning() {}

                    override fun onSigned() {
                        binding.btnSave.isEnabled = true
                        binding.btnClearPad.isEnabled = true
                    }

                    override fun onClear() {
                        binding.btnSave.isEnabled = false
                        binding.btnClearPad.isEnabled = false
                    }
                })

                binding.btnClearPad.setOnClickListener {
                    // Clearing the pad fires onClear, which disables both buttons again.
                    binding.signaturePad.clear()
                }

                binding.btnSave.setOnClickListener {
                    // Save only proceeds when the session has a businessId. That value is not
                    // sent; the bitmap from the pad is what goes to updateSignatureImage, and the
                    // sheet is dismissed first.
                    sessionManager.sessionState.value?.data?.businessId?.toLong()?.let {
                        signaturePadSheet?.dismiss()
                        profileViewModel.updateSignatureImage(binding.signaturePad.getSignatureBitmap())
                    }
                }
            },
            isDraggable = true
        )
        signaturePadSheet?.show(supportFragmentManager, signaturePadSheet?.tag)
    }

    /**
     * Opens a full-height sheet showing the profile picture or the signature, chosen by
     * selectedImageType, with a progress indicator while Coil loads it.
     */
    private fun viewMediaSheet() {
        viewMediaSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_view_media,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, viewBinding, _, dialog ->
                val binding = viewBinding as DialogSheetViewMediaBinding

                this@ProfileActivity.let { context ->
                    val request = ImageRequest.Builder(context)
                        .data(if (selectedImageType == ImageType.LOGO) authUser?.profilePic else authUser?.signatureImg)
                        .target(object : Target {
                            // The spinner shows when the request starts and hides on both success
                            // and error, so a failed load leaves the image area empty.
                            override fun onStart(placeholder: Drawable?) {
                                binding.pbImage.visible()
                            }

                            override fun onSuccess(result: Drawable) {
                                binding.pbImage.gone()
                                // The loaded drawable is converted to a bitmap before it is set on
                                // the image view.
                                val bitmap = result.toBitmap()
                                binding.imageView.setImageBitmap(bitmap)
                            }

                            override fun onError(error: Drawable?) {
                                binding.pbImage.gone()
                            }
                        })
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }


                dialog?.setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    // When the dialog shows, the Material sheet container is looked up, its height
                    // is set to match the parent, and the sheet is expanded, so the image gets the
                    // full screen rather than the default peek height.
                    val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                    val behavior = BottomSheetBehavior.from(bottomSheet!!)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = (WindowManager.LayoutParams.MATCH_PARENT)
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            },
            isDraggable = true
        )
        viewMediaSheet?.show(supportFragmentManager, "")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the logout action to the toolbar menu.
        menuInflater.inflate(R.menu.menu_logout, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_logout -> {
                // The menu item clicks the logout label, so both paths share the loading check and
                // the confirmation dialog.
                binding.labelLogout.performClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLogoutAlertDialog() {
        // Logout is ignored while the session is loading. Otherwise a confirmation dialog with
        // LocaleUtil-translated strings is shown, and its positive button calls
        // sessionManager.logout.
        if (sessionManager.sessionState.value?.status?.isLoading() == true) {
            return
        }
        showCustomAlert(
            context = this@ProfileActivity,
            title = LocaleUtil.translate(getString(R.string.profile_logout_alert_title)),
            message = LocaleUtil.translate(getString(R.string.profile_logout_alert_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.profile_logout_alert_positive_button)),
            positiveButtonListener = { dialog, _ ->
                sessionManager.logout()
                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(getString(R.string.profile_logout_alert_negative_button)),
            negativeButtonListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * The Up arrow finishes this activity instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
