/*
 * Edits the business profile: the form fields are bound to BusinessViewModel, dialogs pick the
 * state and category, and a gallery picker supplies the logo or signature file. The pickingLogo
 * flag decides which upload a picked file goes to, and it is saved across recreation because the
 * picker's result can reach a rebuilt activity. One observer handles all three update results and
 * shows their messages. The business LiveData refreshes the images and the category text. Data is
 * fetched only on first creation; after recreation the retained ViewModel still holds it.
 */
package com.seldavik.quotationpro.ui.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityBusinessInfoBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil

/** The business's details, logo and signature, as the server keeps them; opened from the home menu. */
class BusinessInfoActivity : BaseActivity<ActivityBusinessInfoBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, BusinessInfoActivity::class.java)
    }

    private val businessViewModel: BusinessViewModel by viewModels()
    private lateinit var pickImage: ActivityResultLauncher<Intent>
    /**
     * True sends the next picked image to updateLogo, false to updateSignature; pick sets it and
     * the result callback reads it.
     */
    private var pickingLogo = true

    override fun createBinding() = ActivityBusinessInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored so that a picker result arriving after recreation still goes to the right
        // image; the default is the logo.
        pickingLogo = savedInstanceState?.getBoolean("picking_logo", true) ?: true
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.business_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.businessViewModel = businessViewModel
        binding.lifecycleOwner = this

        // Registered in onCreate, as the Activity Result API requires, before the activity is
        // started.
        pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val path = (result.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>)?.firstOrNull()?.path
            // Only the first selected item's path is used; a cancelled pick or a blank path
            // changes nothing.
            if (result.resultCode == Activity.RESULT_OK && !path.isNullOrBlank()) {
                if (pickingLogo) businessViewModel.updateLogo(path) else businessViewModel.updateSignature(path)
            }
        }
        // The add and update views of each image open the same picker.
        listOf(binding.imgAddLogo, binding.imgUpdateLogo).forEach { it.setOnClickListener { pick(logo = true) } }
        listOf(binding.imgAddSignature, binding.imgUpdateSignature).forEach { it.setOnClickListener { pick(logo = false) } }
        binding.inputState.setOnClickListener { showStatePicker() }
        binding.inputBusinessCategory.setOnClickListener { showCategoryPicker() }
        binding.btnUpdate.setOnClickListener { businessViewModel.updateBusinessInfo() }

        // A Resource without data is skipped, so an error with nothing loaded does not clear the
        // images.
        businessViewModel.business.observe(this) { resource ->
            val business = resource.data ?: return@observe
            load(binding.imgAddLogo, business.image, R.drawable.ic_user)
            load(binding.imgAddSignature, business.signatureImg, R.drawable.ic_add_signature_placeholder)
            // selectedCategory is matched by id in show(), so this is empty until the categories
            // have loaded.
            binding.inputBusinessCategory.setText(businessViewModel.selectedCategory?.title)
        }
        businessViewModel.businessFormState.observe(this) { state ->
            binding.inputCompanyName.error = state?.nameError
            binding.inputEmailAddress.error = state?.emailError
            // showError is true only after a save attempt; the name error is shown before the
            // email error.
            if (state?.showError == true) showErrorMessage(message = state.nameError ?: state.emailError)
        }
        // LOADING and other states are ignored; only success and error produce a message.
        listOf(businessViewModel.updateBusinessInfoResult, businessViewModel.updateLogoResult, businessViewModel.updateSignatureResult).forEach { result ->
            result.observe(this) {
                when (it.status) {
                    Status.SUCCESS -> showSuccessMessage(it.data?.message)
                    Status.ERROR -> showErrorMessage(message = it.message, error = it.error)
                    else -> {}
                }
            }
        }
        // Skipped on recreation so the form keeps its edits instead of being refilled from the
        // server.
        if (savedInstanceState == null) businessViewModel.fetchBusinessInfo()
    }

    private fun load(view: ImageView, url: String?, placeholder: Int) {
        // A null or empty URL shows the placeholder directly; otherwise Coil loads the image and
        // falls back to the placeholder on failure.
        if (url.isNullOrEmpty()) view.setImageResource(placeholder) else view.load(url) { error(placeholder) }
    }

    private fun pick(logo: Boolean) {
        pickingLogo = logo
        pickImage.launch(AppUtils.getGalleryImagePicker(this).build())
    }

    private fun showStatePicker() {
        // The dialog is built in the callback, once the states arrive; if no successful result
        // comes, nothing is shown.
        businessViewModel.fetchStates { states ->
            AlertDialog.Builder(this)
                .setTitle(LocaleUtil.translate(getString(R.string.business_state_hint)))
                .setItems(states.map { it.name.orEmpty() }.toTypedArray()) { _, which ->
                    businessViewModel.selectedStateCode = states[which].code
                    // The code is what gets sent on save; the name is only what the field shows.
                    businessViewModel.stateName.value = states[which].name
                }
                .show()
        }
    }

    private fun showCategoryPicker() {
        // These are the categories loaded by fetchBusinessInfo; if that failed, the dialog has no
        // items.
        val categories = businessViewModel.businessCategories
        AlertDialog.Builder(this)
            .setTitle(LocaleUtil.translate(getString(R.string.business_category_hint)))
            .setItems(categories.map { it.title.orEmpty() }.toTypedArray()) { _, which ->
                businessViewModel.selectedCategory = categories[which]
                binding.inputBusinessCategory.setText(categories[which].title)
            }
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore pickingLogo.
        outState.putBoolean("picking_logo", pickingLogo)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
