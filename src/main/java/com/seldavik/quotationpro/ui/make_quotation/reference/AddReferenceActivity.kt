/*
 * Screen for editing a quotation's reference name and salesperson name, opened for a result
 * through showScreen. The caller's values arrive as intent extras and fill the two inputs, and
 * either input is hidden when the app settings turn it off. Save trims both values, refuses when
 * both are empty, and otherwise hands them back with RESULT_OK. The up arrow closes the screen
 * without a result.
 */
package com.seldavik.quotationpro.ui.make_quotation.reference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityAddQuotationReferenceBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone

/** Writes the reference name and the salesperson name; returns them with REQUEST_CODE 109. */
class AddReferenceActivity : BaseActivity<ActivityAddQuotationReferenceBinding>() {

    companion object {
        /**
         * The extra keys must match the ones read in onCreate; isForUpdate only picks the action
         * bar title.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, isForUpdate: Boolean, referenceName: String, salesPersonName: String) {
            activityResult.launch(Intent(context, AddReferenceActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                .putExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME", referenceName)
                .putExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME", salesPersonName))
        }
    }

    override fun createBinding() = ActivityAddQuotationReferenceBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isForUpdate = intent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        supportActionBar?.title = LocaleUtil.translate(getString(
            if (isForUpdate) R.string.add_quotation_reference_actionbar_title_update else R.string.add_quotation_reference_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A hidden input still gets its text set below and is still read on save, so a field the
        // user cannot see is returned with the value that was passed in.
        if (!AppSettingsUtils.shouldDisplayReferenceName()) binding.inputReferenceName.gone()
        if (!AppSettingsUtils.shouldDisplaySalesPersonName()) binding.inputSalesPersonName.gone()
        binding.inputReferenceName.setText(intent.getStringExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME").orEmpty())
        binding.inputSalesPersonName.setText(intent.getStringExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME").orEmpty())
        binding.btnSave.text = LocaleUtil.translate(getString(R.string.add_quotation_reference_button))
        binding.btnSave.setOnClickListener {
            val reference = binding.inputReferenceName.text.toString().trim()
            val salesPerson = binding.inputSalesPersonName.text.toString().trim()
            // Only two empty fields are refused, and one filled field is enough: reference "A-12"
            // with no salesperson returns "A-12" and "".
            if (reference.isEmpty() && salesPerson.isEmpty()) {
                showErrorMessage(binding.root, LocaleUtil.translate(getString(R.string.add_quotation_reference_validate)))
                return@setOnClickListener
            }
            // REQUEST_CODE goes inside the result data, since an ActivityResultLauncher carries no
            // request code of its own.
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME", reference)
                .putExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME", salesPerson)
                .putExtra("REQUEST_CODE", 109))
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
