/*
 * Edits the filter for the inventory transaction list and hands the result back to the screen that
 * launched it. onCreate reads any incoming FilterFields first, so setupUI can fill the date and
 * salesperson inputs from it and seed the two Calendars that the date pickers open on. The pickers
 * and bottom sheets only update these inputs and fields. Apply checks that both dates or neither
 * are filled, rebuilds FilterFields from the inputs and returns it with RESULT_OK. Clear returns
 * RESULT_OK with no fields, and the salesperson row is shown only to admins.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.filter

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityFilterInventoryTransactionListBinding
import com.seldavik.quotationpro.ui.QuotationStatusPickerBottomSheet
import com.seldavik.quotationpro.ui.SalespersonPickerBottomSheet
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class FilterTransactionActivity : Hilt_FilterTransactionActivity<ActivityFilterInventoryTransactionListBinding>() {

    /**
     * Starts at the current time, so the first picker opens on today; setupUI overwrites it when
     * the incoming filter has a from date.
     */
    private val fromDateCalendar: Calendar = Calendar.getInstance()
    private val toDateCalendar: Calendar = Calendar.getInstance()
    /**
     * This pattern formats dates for display and also parses the same text back in setFilter, so
     * both sides must use one pattern.
     */
    private val DATE_FORMAT = "dd-MM-yyyy"
    private var filterFields: FilterFields? = null
    private var filterQueryString: String? = null
    private var filterArgsList: ArrayList<Any>? = null
    /**
     * Set by the salesperson picker or from the incoming filter, and written into the result only
     * when the salesperson text is also non-empty.
     */
    private var selectedSalespersonId: Long? = null
    /**
     * The picker's monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; only
     * the date fields change and the time of day stays as it was.
     */
    private val fromDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            fromDateCalendar.set(Calendar.YEAR, year)
            fromDateCalendar.set(Calendar.MONTH, monthOfYear)
            fromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateFromDateInView()
        }

    /**
     * Same as the from-date callback, but writes into toDateCalendar and the to-date input.
     */
    val toDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            toDateCalendar.set(Calendar.YEAR, year)
            toDateCalendar.set(Calendar.MONTH, monthOfYear)
            toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateToDateInView()
        }

    companion object {
        /**
         * Uses the caller's launcher so the result reaches that launcher's callback; a null
         * filterFields opens the screen with empty inputs.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            filterFields: FilterFields?
        ) {
            val intent = Intent(context, FilterTransactionActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)
            activityResult.launch(intent)
        }
    }

    /**
     * getIntentData must run before setupUI, because setupUI reads filterFields to fill the
     * inputs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        bindViewEvent()
    }

    private fun getIntentData() {
        filterFields = intent.extras?.let {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type gives null instead of throwing.
            val fieldsData: FilterFields? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", FilterFields::class.java)
            } else {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
            }
            fieldsData
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.transaction_list_filter_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        filterFields?.let { filterField ->
            if (filterField.fromDateLong != null) {
                fromDateCalendar.timeInMillis = filterField.fromDateLong!!
                binding.inputFromDate.setText(DateTimeUtils.formatWithPattern(fromDateCalendar.time, DATE_FORMAT)?.toEditable())
            }
            if (filterField.toDateLong != null) {
                toDateCalendar.timeInMillis = filterField.toDateLong!!
                binding.inputToDate.setText(DateTimeUtils.formatWithPattern(toDateCalendar.time, DATE_FORMAT)?.toEditable())
            }
            // Salesperson is restored only when both id and name exist, while each date is
            // restored on its own.
            if (filterField.salesPersonId != null && filterField.salesPersonName != null) {
                binding.inputSalesperson.setText(filterField.salesPersonName!!.toEditable())
                selectedSalespersonId = filterField.salesPersonId
            }
        }
        // Hiding the row does not clear it, so for a non-admin a salesperson from the incoming
        // filter still goes back in the result through setFilter.
        if (sessionManager.isAdmin()) {
            binding.inputLabelSalesperson.visible()
            binding.inputSalesperson.visible()
        } else {
            binding.inputLabelSalesperson.gone()
            binding.inputSalesperson.gone()

        }
    }

    private fun bindViewEvent() {
        binding.inputSalesperson.setOnClickListener {
            val salespersonPickerBottomSheet: SalespersonPickerBottomSheet =
                SalespersonPickerBottomSheet()
            // The listener is attached after show; each pick replaces both the stored id and the
            // displayed name.
            salespersonPickerBottomSheet.show(supportFragmentManager, "")
            salespersonPickerBottomSheet.pickerListener(object :
                SalespersonPickerBottomSheet.PickerListener {
                override fun onItemClick(id: Long, name: String) {
                    selectedSalespersonId = id
                    binding.inputSalesperson.text = name.toEditable()
                }
            })
        }
        binding.inputStatus.setOnClickListener {
            val quotationStatusPickerBottomSheet =
                QuotationStatusPickerBottomSheet.newInstance(
                    QuotationStatusPickerBottomSheet.Type.FILTER_QUOTATION
                )
            quotationStatusPickerBottomSheet.show(supportFragmentManager, "")
            quotationStatusPickerBottomSheet.pickerListener(object :
                QuotationStatusPickerBottomSheet.PickerListener {
                override fun onItemClick(status: String) {
                    // Lowercases the status and then titlecases its first character, so "PENDING"
                    // becomes "Pending".
                    binding.inputStatus.text =
                        status.lowercase().titlecaseFirstCharIfItIsLowercase().toEditable()
                }
            })
        }
        binding.inputFromDate.setOnClickListener {
            // The dialog opens on the date currently held in fromDateCalendar, which is either the
            // last pick or the restored value.
            DatePickerDialog(
                this@FilterTransactionActivity,
                R.style.DatePickerTheme,
                fromDateSetListener,
                fromDateCalendar.get(Calendar.YEAR),
                fromDateCalendar.get(Calendar.MONTH),
                fromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.inputToDate.setOnClickListener {
            DatePickerDialog(
                this@FilterTransactionActivity,
                R.style.DatePickerTheme,
                toDateSetListener,
                toDateCalendar.get(Calendar.YEAR),
                toDateCalendar.get(Calendar.MONTH),
                toDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.btnApplyFilter.setOnClickListener {
            // Nothing is returned and the screen stays open until the date check passes; the extra
            // then carries the rebuilt filterFields.
            if (isFromAndToDateValidate()) {
                setFilter()
                val intent = Intent()
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Returns the filter flag without a fields extra, so the caller receives no FilterFields.
        binding.btnClearFilter.setOnClickListener {
            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun setFilter() {
        // A new instance is built, so anything the user emptied is not carried over from the
        // incoming filter.
        filterFields = FilterFields()
        if (binding.inputFromDate.text.toString().length > 0) {
            filterFields?.fromDate = binding.inputFromDate.text.toString().trim()
            // Millis come from parsing the displayed text with DATE_FORMAT, not from
            // fromDateCalendar.
            filterFields?.fromDateLong = DateTimeUtils.formatDate(
                binding.inputFromDate.text.toString().trim(),
                DATE_FORMAT
            ).time
        }
        if (binding.inputToDate.text.toString().length > 0) {
            filterFields?.toDate = binding.inputToDate.text.toString().trim()
            filterFields?.toDateLong = DateTimeUtils.formatDate(
                binding.inputToDate.text.toString().trim(),
                DATE_FORMAT
            ).time
        }

        // Both the visible name and a picked or restored id are required; if either is missing,
        // both stay null.
        if (binding.inputSalesperson.text.toString().length > 0 && selectedSalespersonId != null) {
            filterFields?.salesPersonName = binding.inputSalesperson.text.toString().trim()
            filterFields?.salesPersonId = selectedSalespersonId
        }
    }

    private fun isFromAndToDateValidate(): Boolean {
        // Passes when both dates are empty or both are filled; when only one is filled, it shows
        // an error naming the missing date and fails.
        if (!(TextUtils.isEmpty(binding.inputFromDate.text.toString()) && TextUtils.isEmpty(
                binding.inputToDate.text.toString()
            ))
        ) {
            if (TextUtils.isEmpty(binding.inputFromDate.text.toString())) {
                showErrorMessage(null, "From date required", null, true, 60F)
                return false
            } else if (TextUtils.isEmpty(binding.inputToDate.text.toString())) {
                showErrorMessage(null, "To date required", null, true, 60F)
                return false
            }
        }
        return true
    }

    private fun updateFromDateInView() {
        binding.inputFromDate.setText(
            DateTimeUtils.formatWithPattern(
                fromDateCalendar.time,
                DATE_FORMAT
            )?.toEditable()
        )
    }

    private fun updateToDateInView() {
        binding.inputToDate.setText(
            DateTimeUtils.formatWithPattern(
                toDateCalendar.time,
                DATE_FORMAT
            )?.toEditable()
        )
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and keeps its current
     * filter.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun createBinding(): ActivityFilterInventoryTransactionListBinding {
        return ActivityFilterInventoryTransactionListBinding.inflate(layoutInflater)
    }

}
