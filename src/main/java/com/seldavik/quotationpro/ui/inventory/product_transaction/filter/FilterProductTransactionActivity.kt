/*
 * Lets the user pick a from date, a to date and, for admins, a salesperson to filter the product
 * transaction list, then sends those choices back to the caller as an activity result. A caller
 * starts it through showScreen with its current FilterFields. onCreate reads that object back and
 * uses it to fill the inputs and set the two calendars that the date dialogs open on. Picker
 * callbacks write the chosen dates into those calendars and the text fields. On apply, the inputs
 * are checked and rebuilt into a new FilterFields taken from the text, while clearing returns the
 * same flag with no fields.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.filter

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityFilterProductInventoryTransactionListBinding
import com.seldavik.quotationpro.ui.QuotationStatusPickerBottomSheet
import com.seldavik.quotationpro.ui.SalespersonPickerBottomSheet
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.ActivityResultLauncher
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class FilterProductTransactionActivity :
    BaseActivity<ActivityFilterProductInventoryTransactionListBinding>() {

    companion object {
        /**
         * Puts the current filter, which may be null, under the fields extra so the screen can
         * fill itself in, and starts the screen through the given launcher so the result goes to
         * that launcher's callback.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            filterFields: FilterFields?,
        ) {
            val intent = Intent(context, FilterProductTransactionActivity::class.java)
            intent.apply {
                putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)
            }
            activityResult.launch(intent)
        }
    }

    private var filterArgsList: ArrayList<Any>? = null
    private var filterFields: FilterFields? = null
    private var filterQueryString: String? = null

    /**
     * Holds the id behind the salesperson text shown in the input; it is set by the prefill or by
     * the picker, and setFilter copies it only when the salesperson text is not empty.
     */
    internal var selectedSalespersonId: Long? = null

    /**
     * Both calendars start at the current moment and are moved to a saved filter date in setupUI
     * or to a picked date by the listeners; each date dialog opens on whatever its calendar holds.
     */
    private val fromDateCalendar = Calendar.getInstance()
    private val toDateCalendar = Calendar.getInstance()

    /**
     * The same pattern formats dates into the inputs and parses them back in setFilter, so display
     * and parsing stay in step.
     */
    private val DATE_FORMAT = "dd-MM-yyyy"

    override fun createBinding(): ActivityFilterProductInventoryTransactionListBinding {
        return ActivityFilterProductInventoryTransactionListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setupUI, which reads filterFields to fill in the inputs.
        getIntentData()
        setupActionBar()
        setupUI()
        bindViewEvent()
    }

    @Suppress("DEPRECATION")
    private fun getIntentData() {
        // From API level 33 the typed overload is used; older levels use the untyped call and a
        // safe cast, so a missing or wrongly typed extra leaves filterFields null.
        filterFields = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", FilterFields::class.java)
            } else {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
            }
        }
    }

    /**
     * Setup action bar and title
     */
    private fun setupActionBar() {
        supportActionBar?.apply {
            title =
                LocaleUtil.translate(getString(R.string.product_transaction_list_filter_actionbar_title))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Initialise UI component
     */
    private fun setupUI() {
        // With no incoming filter the inputs stay empty and both calendars keep today's date.
        filterFields?.let {
            // Populate from date
            if (it.fromDateLong != null) {
                fromDateCalendar.timeInMillis = it.fromDateLong as Long
                binding.inputFromDate.text = DateTimeUtils.formatWithPattern(fromDateCalendar.time, DATE_FORMAT)?.toEditable()
            }

            // Populate to date
            if (it.toDateLong != null) {
                toDateCalendar.timeInMillis = it.toDateLong as Long
                binding.inputToDate.text = DateTimeUtils.formatWithPattern(toDateCalendar.time, DATE_FORMAT)?.toEditable()
            }

            // Show salesperson name
            if (it.salesPersonId != null && it.salesPersonName != null) {
                // The name is shown only when both id and name are present, so the visible text
                // and selectedSalespersonId always come from the same saved pair.
                binding.inputSalesperson.text = it.salesPersonName!!.toEditable()
                selectedSalespersonId = it.salesPersonId
            }
        }

        // Show or hide salesperson filter view based on user role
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
            val pickerBottomSheet = SalespersonPickerBottomSheet()
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object : SalespersonPickerBottomSheet.PickerListener {
                override fun onItemClick(salespersonId: Long, salespersonName: String) {
                    binding.inputSalesperson.setText(salespersonName.toEditable())
                    selectedSalespersonId = salespersonId
                }
            })
        }

        binding.inputStatus.setOnClickListener {
            val pickerBottomSheet = QuotationStatusPickerBottomSheet.newInstance(QuotationStatusPickerBottomSheet.Type.FILTER_QUOTATION)
            pickerBottomSheet.show(supportFragmentManager, "")
            pickerBottomSheet.pickerListener(object : QuotationStatusPickerBottomSheet.PickerListener {
                override fun onItemClick(status: String) {
                    // Lowercasing with the root locale keeps the result the same on every device
                    // language before the first letter is titlecased, e.g. OPEN becomes Open.
                    binding.inputStatus.setText(status.lowercase(Locale.ROOT).titlecaseFirstCharIfItIsLowercase().toEditable())
                }
            })
        }

        binding.inputFromDate.setOnClickListener {
            // The dialog opens on the date held by fromDateCalendar, which is the saved filter
            // date, the last pick, or today.
            DatePickerDialog(
                    this@FilterProductTransactionActivity,
                    R.style.DatePickerTheme,
                    // set DatePickerDialog theme
                    fromDateSetListener, // pass the DatePickerDialog.OnDateSetListener
                    // set DatePickerDialog default year, month and day
                    fromDateCalendar.get(Calendar.YEAR),
                    fromDateCalendar.get(Calendar.MONTH),
                    fromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.inputToDate.setOnClickListener {
            DatePickerDialog(
                    this@FilterProductTransactionActivity,
                    R.style.DatePickerTheme,
                    // set DatePickerDialog theme
                    toDateSetListener, // pass the DatePickerDialog.OnDateSetListener
                    // set DatePickerDialog default year, month and day
                    toDateCalendar.get(Calendar.YEAR),
                    toDateCalendar.get(Calendar.MONTH),
                    toDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.btnApplyFilter.setOnClickListener {
            // When a check fails, nothing is returned and the screen stays open with the error
            // shown.
            val valid = isFromAndToDateValidate()
            if (valid) {
                // setFilter replaces filterFields before it is put into the result, so the caller
                // receives only what the inputs show now.
                setFilter()

                // Return back to caller activity
                val intent = Intent()
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.btnClearFilter.setOnClickListener {
            // Return back to caller activity
            val intent = Intent()
            // Clearing sends the filter flag without a fields extra, so the caller finds no
            // FilterFields in this result.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Set filter criteria
     */
    private fun setFilter() {
        // Starting from a new object drops any value not present in the inputs; the stored millis
        // are parsed from the shown text with DATE_FORMAT rather than read from the calendars.
        filterFields = FilterFields()

        if (binding.inputFromDate.text.toString().isNotEmpty()) {
            filterFields?.fromDate = binding.inputFromDate.text.toString().trim()
            filterFields?.fromDateLong = DateTimeUtils.formatDate(binding.inputFromDate.text.toString().trim(), DATE_FORMAT).time
        }
        if (binding.inputToDate.text.toString().isNotEmpty()) {
            filterFields?.toDate = binding.inputToDate.text.toString().trim()
            filterFields?.toDateLong = DateTimeUtils.formatDate(binding.inputToDate.text.toString().trim(), DATE_FORMAT).time
        }
        // The salesperson is kept only when both the text and the id are present, so a name is
        // never returned without its id.
        if (binding.inputSalesperson.text.toString().isNotEmpty() && selectedSalespersonId != null) {
            filterFields?.salesPersonName = binding.inputSalesperson.text.toString().trim()
            filterFields?.salesPersonId = selectedSalespersonId
        }
    }

    /**
     * Validate from and to date
     */
    private fun isFromAndToDateValidate(): Boolean {
        // Dates must come as a pair: both empty passes, both filled passes, and if only one is
        // filled the other is reported, e.g. a from date with an empty to date fails with To date
        // required.
        if (!TextUtils.isEmpty(binding.inputFromDate.text.toString()) || !TextUtils.isEmpty(
                        binding.inputToDate.text.toString()
                )) {
            if (TextUtils.isEmpty(binding.inputFromDate.text.toString())) {
                showErrorMessage(message = "From date required", showOnTop = true, marginTop = 60f)
                return false
            } else if (TextUtils.isEmpty(binding.inputToDate.text.toString())) {
                showErrorMessage(message = "To date required", showOnTop = true, marginTop = 60f)
                return false
            }
        }
        return true
    }

    // define DatePickerDialog.OnDateSetListener
    private val fromDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                // set selected date into calendar object
                fromDateCalendar[Calendar.YEAR] = year
                // The month from the dialog is zero based, like Calendar.MONTH, so it is stored
                // unchanged.
                fromDateCalendar[Calendar.MONTH] = monthOfYear
                fromDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                // call updateDateInView to show selected date in EditText
                updateFromDateInView()
            }

    // define DatePickerDialog.OnDateSetListener
    val toDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                // set selected date into calendar object
                toDateCalendar[Calendar.YEAR] = year
                // Month handling is the same as in the from listener; only toDateCalendar and the
                // to input change.
                toDateCalendar[Calendar.MONTH] = monthOfYear
                toDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                // call updateDateInView to show selected date in EditText
                updateToDateInView()
            }

    /**
     * Update EditText with selected date
     */
    private fun updateFromDateInView() {
        // If formatWithPattern returns null, the safe call passes null and the input ends up
        // blank.
        binding.inputFromDate.text = DateTimeUtils.formatWithPattern(fromDateCalendar.time, DATE_FORMAT)?.toEditable()
    }

    /**
     * Update EditText with selected date
     */
    private fun updateToDateInView() {
        binding.inputToDate.text = DateTimeUtils.formatWithPattern(toDateCalendar.time, DATE_FORMAT)?.toEditable()
    }

    /**
     * Up navigation closes the screen without setting a result, so the caller receives a canceled
     * result with no data.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
