/*
 * Lets the user pick a product section title, returning it to the launching screen, or add and
 * remove titles stored in app settings. Titles come from AppSettingsUtils; an add or remove first
 * edits the local sectionTitlesList, then saveSection sends the whole list as JSON through
 * ProductSectionViewModel.updateSettings. The observer handles the reply: on success it closes the
 * add sheet and reloads both the local list and the adapter from AppSettingsUtils, and on error it
 * throws away the local edit by reloading the list. The adapter keeps its own copy, which changes
 * only in refreshList.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductSectionListBinding
import com.seldavik.quotationpro.databinding.DialogSheetProductSectionAddBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSectionListActivity :
    BaseActivity<ActivityProductSectionListBinding>() {

    private val productSectionViewModel: ProductSectionViewModel by viewModels()

    companion object {
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context) {
            val intent = Intent(context, ProductSectionListActivity::class.java)
            activityResult.launch(intent)
        }

    }

    /**
     * Kept so a second tap on the add button does not stack another sheet, and so showSnackbar can
     * attach to the sheet's window.
     */
    private var addSectionSheet: BaseBottomSheet? = null
    /**
     * Working copy edited before each save; the adapter's copy is separate.
     */
    private var sectionTitlesList: MutableList<String>? = null
    private lateinit var listAdapter: ProductSectionAdapter

    /**
     * setupRecycleView must run before subscribeObserver, because refreshList in the observer uses
     * listAdapter, which is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupRecycleView()
        bindViewEvent()
        subscribeObserver()
        exitOnBackPressed()
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = LocaleUtil.translate(getString(R.string.product_section_list_actionbar_title))
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecycleView() {
        sectionTitlesList = AppSettingsUtils.getProductSectionTitleList().toMutableList()
        // The adapter gets a second, separate list, so adding to or removing from
        // sectionTitlesList does not show on screen until refreshList runs.
        listAdapter = ProductSectionAdapter(
            AppSettingsUtils.getProductSectionTitleList().toMutableList(),
            object : ProductSectionAdapter.ClickListener {
                override fun onItemClick(sectionTitle: String) {
                    // The chosen title and the number 113 go back as extras with RESULT_OK, then
                    // the screen closes.
                    val resultIntent = Intent().apply {
                        putExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE", sectionTitle)
                        putExtra("REQUEST_CODE", 113)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                override fun onRemoveItemClick(sectionTitle: String) {
                    showConfirmationAlertDialog(sectionTitle)
                }
            }
        )
        binding.rvProductSections.apply {
            layoutManager = LinearLayoutManager(this@ProductSectionListActivity)
            adapter = listAdapter
        }
        updateEmptyStateVisibility()
    }


    private fun subscribeObserver() {
        productSectionViewModel.updateSettingsResult.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    addSectionSheet?.dismiss()
                    // The list reloads only when the success response carries a message; without
                    // one, the sheet closes but the rows are not refreshed.
                    response.data?.message?.let {
                        showSuccessMessage(it)
                        refreshList()
                    }
                }

                Status.ERROR -> {
                    // Reloading from settings undoes the title just added or removed, so the next
                    // save starts from the stored list.
                    sectionTitlesList = AppSettingsUtils.getProductSectionTitleList().toMutableList()
                    showErrorMessage(message = response.message, error = response.error)
                }

                else -> {}
            }
        }
    }

    private fun bindViewEvent() {
        binding.fbAddProductSection.setOnClickListener {
            showSectionAddSheet()
        }
    }


    private fun showSectionAddSheet() {
        // Returns early while the sheet from an earlier tap is still showing.
        addSectionSheet?.let {
            if (it.isVisible) return
        }
        val bottomSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_product_section_add,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { view, viewBinding, viewLifecycleOwner, dialog ->
                val binding = viewBinding as DialogSheetProductSectionAddBinding
                binding.viewModel = productSectionViewModel
                binding.lifecycleOwner = viewLifecycleOwner
                binding.btnSave.setOnClickListener {
                    // Input is trimmed first, so "  Tiles " is saved as "Tiles" and blank input
                    // counts as empty.
                    val sectionTitle = binding.inputSectionTitle.text.toString().trim()
                    if (sectionTitle.isEmpty()) {
                        showSnackbar("Section Title cannot be empty!")
                        return@setOnClickListener
                    }
                    // The duplicate check is exact and case-sensitive: with "Tiles" stored,
                    // "tiles" is still accepted.
                    if (sectionTitlesList?.contains(sectionTitle) == true) {
                        showSnackbar("Section Title already exists!")
                        return@setOnClickListener
                    }
                    if (sectionTitlesList == null) {
                        sectionTitlesList = mutableListOf()
                    }
                    // The title is added before the request; if the save fails, the error branch
                    // removes it again and the sheet stays open.
                    sectionTitlesList?.add(sectionTitle)
                    saveSection()
                }
            }
        )
        addSectionSheet = bottomSheet
        bottomSheet.show(supportFragmentManager, "")
    }

    private fun showSnackbar(message: String) {
        // If bottomsheet is open then snack bar must attach with bottom sheet root view.
        val decorView = addSectionSheet?.dialog?.window?.decorView ?: return
        // The snackbar is shown in the sheet's dialog window, so it appears on top of the sheet.
        val snackBar = Snackbar.make(decorView, message, Snackbar.LENGTH_SHORT)
        val navigationBarHeight = CommonUtils.getNavigationBarSize(this)
        // Moving it up by the navigation bar height keeps it from sitting behind that bar.
        snackBar.view.translationY = -navigationBarHeight.toFloat()
        snackBar.show()
    }

    private fun showConfirmationAlertDialog(sectionTitle: String) {
        showCustomAlert(
            context = this,
            title = LocaleUtil.translate(getString(R.string.product_section_remove_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.product_section_remove_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.product_section_remove_dialog_button_positive)),
            positiveButtonListener = { dialog, _ ->
                val index: Int? = sectionTitlesList?.indexOf(sectionTitle)
                if (index != null && index != -1) {
                    sectionTitlesList?.removeAt(index)
                    saveSection()
                }
                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(getString(R.string.product_section_remove_dialog_button_negative)),
            negativeButtonListener = { dialog, _ ->
                dialog.dismiss()
            },
        )
    }

    private fun updateEmptyStateVisibility() {
        // A null list counts as empty, so the empty label shows before any titles have loaded.
        if (sectionTitlesList.isNullOrEmpty()) {
            binding.labelEmptySections.visible()
        } else {
            binding.labelEmptySections.gone()
        }
    }

    private fun saveSection() {
        // If there is no session data, businessId.toString() sends the text "null".
        val userDetails = sessionManager.sessionState.value?.data
        val map: HashMap<String, String> = hashMapOf(
            "group" to "app",
            "businessId" to userDetails?.businessId.toString(),
            "settings[itemHeadingsData]" to Gson().toJson(sectionTitlesList)
        )
        productSectionViewModel.updateSettings(map)
    }

    private fun refreshList() {
        sectionTitlesList = AppSettingsUtils.getProductSectionTitleList().toMutableList()
        // The list was just assigned from toMutableList(), so it is not null here.
        listAdapter.updateList(sectionTitlesList!!)
        updateEmptyStateVisibility()
    }

    private fun exitOnBackPressed() {
        // From API 33 the platform back dispatcher is used, with priority 0; older versions use
        // the androidx callback. Both lead to handleBackEvent.
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                0
            ) { handleBackEvent() }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
        }
    }

    private fun handleBackEvent() {
        finish()
    }

    /**
     * The action bar's up arrow closes the screen just as back does, without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }

    override fun createBinding(): ActivityProductSectionListBinding {
        return ActivityProductSectionListBinding.inflate(layoutInflater)
    }
}
