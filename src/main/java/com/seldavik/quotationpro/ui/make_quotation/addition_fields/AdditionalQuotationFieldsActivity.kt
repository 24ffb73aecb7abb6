/*
 * Shows the business's additional quotation fields as a form, pre-filled from values passed in,
 * and hands the edited values back to the caller. showScreen launches it through the caller's
 * ActivityResultLauncher with an update flag and the current list. onCreate copies the passed
 * values onto the field definitions by key. The button then returns the form adapter's values with
 * RESULT_OK and finishes.
 */
package com.seldavik.quotationpro.ui.make_quotation.addition_fields

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityAdditionalQuotationFieldsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter

/** Fills the business's additional quotation fields; returns them with REQUEST_CODE 105. */
class AdditionalQuotationFieldsActivity : BaseActivity<ActivityAdditionalQuotationFieldsBinding>() {

    companion object {
        /**
         * The launcher receives the result set by the add button. The list may be null, in which
         * case the definitions keep their own values.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, isForUpdate: Boolean, additionFieldsList: ArrayList<AdditionalFormFields>?) {
            activityResult.launch(Intent(context, AdditionalQuotationFieldsActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                .putExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", additionFieldsList))
        }
    }

    private val formAdapter = FormAdapter(arrayListOf())

    override fun createBinding() = ActivityAdditionalQuotationFieldsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag only chooses between the update title and the add title.
        val isForUpdate = intent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        supportActionBar?.title = LocaleUtil.translate(getString(
            if (isForUpdate) R.string.additional_quotation_fields_actionbar_title_update else R.string.additional_quotation_fields_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        @Suppress("UNCHECKED_CAST")
        val given = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? ArrayList<AdditionalFormFields>
        // Definitions come from QuotationUtils, and passed values are copied onto them by matching
        // key. Passed keys with no definition are dropped, and definitions with no match keep
        // their current value. A null list from QuotationUtils gives an empty form.
        val fields = QuotationUtils.getAdditionsQuotationFieldList().orEmpty()
        fields.forEach { field -> given?.firstOrNull { it.key == field.key }?.let { field.value = it.value } }
        binding.rvFormView.layoutManager = LinearLayoutManager(this)
        binding.rvFormView.adapter = formAdapter
        formAdapter.setData(fields)
        binding.btnAddFields.text = LocaleUtil.translate(getString(R.string.additional_quotation_fields_button))
        binding.btnAddFields.setOnClickListener {
            // The result uses the same extra key as the input list, so the caller reads it the
            // same way, and REQUEST_CODE 105 is added beside it.
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", formAdapter.getAdditionFields())
                .putExtra("REQUEST_CODE", 105))
            finish()
        }
    }

    /**
     * Up only finishes, with no result set, so the launcher sees a cancelled result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
