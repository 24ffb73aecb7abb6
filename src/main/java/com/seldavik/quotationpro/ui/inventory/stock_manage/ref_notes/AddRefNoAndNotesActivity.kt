/*
 * Collects a reference number and optional notes for a stock entry and returns them to the calling
 * screen as an activity result. Callers start it through showScreen with a result launcher,
 * passing an update flag and prefill values as intent extras. onCreate reads those extras before
 * setting up the action bar, because the title depends on the update flag, and then wires the
 * button. The button rejects an empty reference number with a snackbar; otherwise it puts both
 * texts into a result intent, sets RESULT_OK and finishes.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityInventoryRefNoAndNotesBinding
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.snack
import com.seldavik.quotationpro.utils.extension.toEditable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddRefNoAndNotesActivity :
    Hilt_AddRefNoAndNotesActivity<ActivityInventoryRefNoAndNotesBinding>() {

    companion object {
        private const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
        private const val EXTRA_STOCK_REF_NO = "com.seldavik.quotationpro.EXTRA_STOCK_REF_NO"
        private const val EXTRA_STOCK_NOTES = "com.seldavik.quotationpro.EXTRA_STOCK_NOTES"

        /**
         * Prefill values default to empty strings, so add mode needs no arguments; they are always
         * sent but only read back in update mode.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            refNo: String = "",
            notes: String = ""
        ) {
            val intent = Intent(context, AddRefNoAndNotesActivity::class.java)
                .apply {
                    putExtra(EXTRA_IS_FOR_UPDATE, isForUpdate)
                    putExtra(EXTRA_STOCK_REF_NO, refNo)
                    putExtra(EXTRA_STOCK_NOTES, notes)
                }
            activityResult.launch(intent)
        }
    }

    /**
     * Set by getIntentData and read by setupActionBar, so getIntentData must run first in
     * onCreate.
     */
    private var isForUpdateInfo = false

    override fun createBinding(): ActivityInventoryRefNoAndNotesBinding {
        return ActivityInventoryRefNoAndNotesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        bindViewEvent()
    }

    private fun getIntentData() {
        // A launch intent with no extras bundle falls back to add mode.
        isForUpdateInfo = intent.extras?.getBoolean(EXTRA_IS_FOR_UPDATE) ?: false

        val stockRefNo = intent.getStringExtra(EXTRA_STOCK_REF_NO)
        val stockNotes = intent.getStringExtra(EXTRA_STOCK_NOTES)

        // In add mode the passed strings are ignored, so the fields start empty and the button
        // keeps its layout text.
        if (isForUpdateInfo) {
            binding.inputRefNo.setText(stockRefNo?.toEditable())
            binding.inputNotes.setText(stockNotes?.toEditable())
            binding.btnAdd.text = if (isForUpdateInfo) {
                getString(R.string.add_inventory_ref_no_and_notes_button_update)
            } else {
                getString(R.string.add_inventory_ref_no_and_notes_button_add)
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = if (isForUpdateInfo) {
                LocaleUtil.translate(getString(R.string.add_inventory_ref_no_and_notes_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.add_inventory_ref_no_and_notes_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun bindViewEvent() {
        binding.btnAdd.setOnClickListener {
            // Only the reference number is required; notes may be empty, and a value of spaces
            // passes this check.
            if (binding.inputRefNo.text.isNullOrEmpty()) {
                binding.rootView.snack(
                    getString(R.string.add_inventory_ref_no_and_notes_reference_no_validation)
                )
            } else {
                // The result uses the same extra keys as the launch intent, so the caller reads
                // the edited values under the names it sent.
                val intent = Intent()
                intent.putExtra(EXTRA_STOCK_REF_NO, binding.inputRefNo.text.toString())
                intent.putExtra(EXTRA_STOCK_NOTES, binding.inputNotes.text.toString())
                intent.putExtra("REQUEST_CODE", 110)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Finishing here without setResult hands the caller RESULT_CANCELED, so no edits are returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
