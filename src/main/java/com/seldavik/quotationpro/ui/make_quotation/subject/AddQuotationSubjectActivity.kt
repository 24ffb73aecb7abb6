/*
 * Screen for writing a quotation's subject, opened for a result through showScreen, which passes
 * the current subject to fill the input. Save trims the text and shows an error and stays open
 * when the text is empty; otherwise it returns the subject with RESULT_OK.
 */
package com.seldavik.quotationpro.ui.make_quotation.subject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityAddQuotationSubjectBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** Writes the quotation's subject line; returns it with REQUEST_CODE 104. */
class AddQuotationSubjectActivity : BaseActivity<ActivityAddQuotationSubjectBinding>() {

    companion object {
        /**
         * isForUpdate only chooses the action bar title; the subject string fills the input.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, isForUpdate: Boolean, subject: String) {
            activityResult.launch(Intent(context, AddQuotationSubjectActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT", subject))
        }
    }

    override fun createBinding() = ActivityAddQuotationSubjectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isForUpdate = intent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        supportActionBar?.title = LocaleUtil.translate(getString(
            if (isForUpdate) R.string.add_quotation_subject_actionbar_title_update else R.string.add_quotation_subject_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra becomes an empty input rather than the text "null".
        binding.inputSubject.setText(intent.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT").orEmpty())
        binding.btnSave.text = LocaleUtil.translate(getString(R.string.add_quotation_subject_button))
        binding.btnSave.setOnClickListener {
            val subject = binding.inputSubject.text.toString().trim()
            // Input of only whitespace trims to empty and is refused the same way.
            if (subject.isEmpty()) {
                showErrorMessage(binding.root, LocaleUtil.translate(getString(R.string.add_quotation_subject_validate)))
                return@setOnClickListener
            }
            // The trimmed text is returned, so "  Offer  " comes back as "Offer".
            setResult(Activity.RESULT_OK, Intent().putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT", subject).putExtra("REQUEST_CODE", 104))
            finish()
        }
    }

    /**
     * Finishing from the up arrow sets no result, so the caller gets RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
