/*
 * Screen where the user picks invoice filters (status, date range, salesperson, customer and
 * company) and returns them to the caller as an activity result. It is opened through showScreen
 * with any previous FilterFields, which setupUI uses to refill the inputs. On Apply, setFilter
 * builds three results from the current inputs: a SQL condition string with ? placeholders, a list
 * of arguments in the same order, and a new FilterFields snapshot. All three go back in the result
 * Intent. On Clear, only the filter flag is returned. Follow-up mode, read from
 * InvoiceListActivity.isFromFollowUp, switches the status and date conditions to the followup_date
 * column.
 */
package com.seldavik.quotationpro.ui.invoice_list.filter

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityFilterInvoiceBinding
import com.seldavik.quotationpro.databinding.DialogSheetInvoiceStatusBinding
import com.seldavik.quotationpro.ui.SalespersonPickerBottomSheet
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListActivity
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt entry point, so inherited members such as sessionManager can be injected before onCreate
 * uses them.
 */
@AndroidEntryPoint
class FilterInvoiceActivity : BaseActivity<ActivityFilterInvoiceBinding>() {
    /**
     * Id of the chosen salesperson. It is set either from restored FilterFields or from the picker
     * sheet. setFilter only uses it when the salesperson text is also non-empty.
     */
    @JvmField
    var selectedSalespersonId: Long? = null

    /**
     * Backing calendars for the two date pickers. They start at the current moment and are moved
     * to any restored date, so a picker opens on the last chosen day.
     */
    private var fromDateCalendar = Calendar.getInstance()
    private var toDateCalendar = Calendar.getInstance()

    /**
     * Kept so a second tap can check whether the status sheet is already showing.
     */
    private var invoiceStatusSheet: BaseBottomSheet? = null

    /**
     * Results of setFilter. Each is replaced on every Apply, so nothing from a previous filter is
     * carried over except through the inputs.
     */
    private var filterQueryString: String? = null
    private var filterArgsList: ArrayList<Any>? = null
    private var filterFields: FilterFields? = null

    /**
     * getIntentData must run before setupUI, because setupUI reads filterFields to refill the
     * inputs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        bindViewEvent()
    }

    /**
     * On API 33 and above this uses the typed getSerializable. Older versions cast with as?, so an
     * extra of another type yields null instead of throwing.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            filterFields = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras!!.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS",
                    FilterFields::class.java
                )
            } else {
                intent.extras!!.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = (
                LocaleUtil.translate(getString(R.string.invoice_filter_actionbar_title))
                )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each input is filled only when its saved value is present. Salesperson needs both id and
     * name. Status is lowercased and then first-char titlecased, e.g. "UNPAID" becomes "Unpaid",
     * to match the labels written by the status sheet.
     */
    private fun setupUI() {
        if (filterFields != null) {
            if (filterFields!!.fromDateLong != null) {
                fromDateCalendar.timeInMillis = filterFields!!.fromDateLong!!
                binding.inputFromDate.text = DateTimeUtils.formatWithPattern(fromDateCalendar.time, "dd-MM-yyyy")?.toEditable()
            }

            if (filterFields!!.toDateLong != null) {
                toDateCalendar.timeInMillis = filterFields!!.toDateLong!!
                binding.inputToDate.text = DateTimeUtils.formatWithPattern(toDateCalendar.time, "dd-MM-yyyy")?.toEditable()
            }

            if (filterFields!!.salesPersonId != null && filterFields!!.salesPersonName != null) {
                binding.inputSalesperson.text = filterFields!!.salesPersonName!!.toEditable()
                selectedSalespersonId = filterFields!!.salesPersonId
            }

            if (!filterFields!!.status.isNullOrEmpty()) {
                binding.inputStatus.text =
                    filterFields!!.status?.lowercase()?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }

            if (!filterFields!!.customerName.isNullOrEmpty()) {
                binding.inputCustomer.text = filterFields!!.customerName!!.toEditable()
            }

            if (!filterFields!!.companyName.isNullOrEmpty()) {
                binding.inputCompany.text = filterFields!!.companyName!!.toEditable()
            }
        }

        //role check
        if (sessionManager.isAdmin()) {
            binding.inputLabelSalesperson.visible()
            binding.inputSalesperson.visible()
        } else {
            binding.inputLabelSalesperson.gone()
            binding.inputSalesperson.gone()
        }
    }

    private fun bindViewEvent() {
        // A new picker sheet is created on every tap. The listener is attached after show, and a
        // pick fills both the visible name and the id.
        binding.inputSalesperson.setOnClickListener {
            val frag = SalespersonPickerBottomSheet()
            frag.show(supportFragmentManager, "")
            frag.pickerListener(object : SalespersonPickerBottomSheet.PickerListener {
                override fun onItemClick(id: Long, name: String) {
                    binding.inputSalesperson.text = name.toEditable()
                    selectedSalespersonId = id
                }
            })
        }

        binding.inputStatus.setOnClickListener {
            showInvoiceStatusSheet()
        }

        binding.inputFromDate.setOnClickListener {
            // Both DatePicker and Calendar use a zero-based month, so the calendar fields can be
            // passed through unchanged.
            DatePickerDialog(
                this, R.style.DatePickerTheme, fromDateSetListener,
                fromDateCalendar.get(Calendar.YEAR),
                fromDateCalendar.get(Calendar.MONTH),
                fromDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.inputToDate.setOnClickListener {
            DatePickerDialog(
                this, R.style.DatePickerTheme, toDateSetListener,
                toDateCalendar.get(Calendar.YEAR),
                toDateCalendar.get(Calendar.MONTH),
                toDateCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Apply succeeds only when both dates are empty or both are filled. Otherwise an error
        // shows and the screen stays open.
        binding.btnApplyFilter.setOnClickListener {
            if (isFromAndToDateValidate()) {
                setFilter()

                val intent = Intent()

                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY", filterQueryString)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST", filterArgsList)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)

                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Clear returns the filter flag without query, args or fields, so the receiver gets no
        // values under those keys.
        binding.btnClearFilter.setOnClickListener {
            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Builds the condition by appending fragments that each start with AND. The result is not a
     * standalone WHERE clause. Every ? gets exactly one entry in filterArgsList, in the same
     * order, so any new fragment must add its argument at the same point. For example, status
     * Unpaid plus customer "ab" gives " AND ( status LIKE ? OR invoice.due_date < ? AND
     * invoice.status != 'paid' ) AND customer.customer_name LIKE ?" with args ["unpaid", current
     * millis, "%ab%"].
     */
    private fun setFilter() {
        filterFields = FilterFields()
        filterQueryString = ""
        filterArgsList = ArrayList()

        if (binding.inputStatus.text.toString().isNotEmpty()) {
            filterQueryString += " AND ("
            // In follow-up mode, status "Assigned" maps to followup_date > 0 and any other status
            // to followup_date = 0. In both cases the single argument is 0.
            if (InvoiceListActivity.isFromFollowUp) {
                if (binding.inputStatus.text.toString() == "assigned".capitalize()) {
                    filterQueryString += " followup_date > ?"
                } else {
                    filterQueryString += " followup_date = ?"
                }
                filterArgsList!!.add(0)
            } else {
                filterQueryString += " status LIKE ?"
                filterArgsList!!.add(binding.inputStatus.text.toString().lowercase())
            }

            filterFields!!.status = binding.inputStatus.text.toString().lowercase()

            //hash over due filter
            if (filterFields?.status?.lowercase() == "unpaid".lowercase()) {
                filterQueryString += " OR"
                val s = "paid".lowercase()
                filterQueryString =
                    "$filterQueryString invoice.due_date < ? AND invoice.status != '$s'"

                filterArgsList!!.add(System.currentTimeMillis())
            }
            filterQueryString += " )"
        }

        // The stored argument is re-parsed from the field text with dd-MM-yyyy, not taken from
        // fromDateCalendar. The text is the source of truth for the query and for fromDateLong.
        if (binding.inputFromDate.text.toString().isNotEmpty()) {
            filterQueryString += " AND"
            filterQueryString += if (InvoiceListActivity.isFromFollowUp) {
                " followup_date >= ?"
            } else {
                " invoice_date >= ?"
            }

            filterArgsList!!.add(
                DateTimeUtils.formatDate(binding.inputFromDate.text.toString().trim(), "dd-MM-yyyy").time
            )

            filterFields!!.fromDate = binding.inputFromDate.text.toString().trim()
            filterFields!!.fromDateLong =
                DateTimeUtils.formatDate(binding.inputFromDate.text.toString().trim(), "dd-MM-yyyy").time

            filterFields!!.fromDate = binding.inputFromDate.text.toString().trim()
        }

        if (binding.inputToDate.text.toString().isNotEmpty()) {
            filterQueryString += " AND"
            filterQueryString += if (InvoiceListActivity.isFromFollowUp) {
                " followup_date <= ?"
            } else {
                " invoice_date <= ?"
            }

            filterArgsList!!.add(
                DateTimeUtils.formatDate(binding.inputToDate.text.toString().trim(), "dd-MM-yyyy").time
            )

            filterFields!!.toDate = binding.inputToDate.text.toString().trim()
            filterFields!!.toDateLong =
                DateTimeUtils.formatDate(binding.inputToDate.text.toString().trim(), "dd-MM-yyyy").time

            filterFields!!.toDate = binding.inputToDate.text.toString().trim()
        }

        // Both text and id are required. A name with no id adds no condition.
        if (binding.inputSalesperson.text.toString().isNotEmpty() && selectedSalespersonId != null) {
            filterQueryString += " AND"
            filterQueryString += " salesperson.sp_id = ?"

            filterArgsList!!.add(selectedSalespersonId!!)

            filterFields!!.salesPersonName = binding.inputSalesperson.text.toString().trim()
            filterFields!!.salesPersonId = selectedSalespersonId
        }

        // When both are given, customer and company are combined with OR inside parentheses, so
        // either match passes. When only one is given, it is added as its own AND condition. Each
        // LIKE value is wrapped in % for a substring match.
        if (binding.inputCustomer.text.toString()
                .isNotEmpty() && binding.inputCompany.text.toString().isNotEmpty()
        ) {
            filterQueryString += " AND ("
            filterQueryString += " customer.customer_name LIKE ?"

            filterArgsList!!.add("%" + binding.inputCustomer.text.toString().trim() + "%")

            filterFields!!.customerName = binding.inputCustomer.text.toString().trim()

            filterQueryString += " OR"
            filterQueryString += " customer.company_name LIKE ? )"

            filterArgsList!!.add("%" + binding.inputCompany.text.toString().trim() + "%")

            filterFields!!.companyName = binding.inputCompany.text.toString().trim()
        } else {
            if (binding.inputCustomer.text.toString().isNotEmpty()) {
                filterQueryString += " AND"
                filterQueryString += " customer.customer_name LIKE ?"

                filterArgsList!!.add("%" + binding.inputCustomer.text.toString().trim() + "%")

                filterFields!!.customerName = binding.inputCustomer.text.toString().trim()
            }

            if (binding.inputCompany.text.toString().isNotEmpty()) {
                filterQueryString += " AND"
                filterQueryString += " customer.company_name LIKE ?"

                filterArgsList!!.add("%" + binding.inputCompany.text.toString().trim() + "%")

                filterFields!!.companyName = binding.inputCompany.text.toString().trim()
            }
        }
    }

    /**
     * Changes only year, month and day. The calendar keeps its time of day, then the field text is
     * rewritten from the calendar.
     */
    val fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        fromDateCalendar[Calendar.YEAR] = year
        fromDateCalendar[Calendar.MONTH] = monthOfYear
        fromDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        updateFromDateInView()
    }

    val toDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        toDateCalendar[Calendar.YEAR] = year
        toDateCalendar[Calendar.MONTH] = monthOfYear
        toDateCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        updateToDateInView()
    }

    /**
     * Parses dd-MM-yyyy text in the default locale. Any failure, including a null parse result
     * hitting !!, is rethrown wrapped in a new Exception, so the initial 0L is never returned on
     * failure.
     */
    @Throws(Exception::class)
    fun convertServerStringDateToLong(sd: String): Long {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        var dateLong = 0L

        try {
            dateLong = sdf.parse(sd)!!.time
        } catch (e: Exception) {
            throw Exception(e)
        }

        return dateLong
    }

    /**
     * Returns true when both date fields are empty or both are filled. If only one is filled, the
     * missing From date is reported before the missing To date. The order of the two dates is not
     * compared.
     */
    private fun isFromAndToDateValidate(): Boolean {
        if (!(TextUtils.isEmpty(binding.inputFromDate.text.toString())) ||
            !(TextUtils.isEmpty(binding.inputToDate.text.toString()))
        ) {
            if (TextUtils.isEmpty(binding.inputFromDate.text.toString())) {
                showErrorMessage(
                    message = "From date required",
                    showOnTop = true,
                    marginTop = 60f
                )

                return false
            } else if (TextUtils.isEmpty(binding.inputToDate.text.toString())) {
                showErrorMessage(
                    message = "To date required",
                    showOnTop = true,
                    marginTop = 60f
                )

                return false
            }
        }

        return true
    }

    /**
     * Stricter check: when no date is given a status is required, and when any date is given both
     * are required.
     */
    private fun isValidate(): Boolean {
        if ((TextUtils.isEmpty(binding.inputFromDate.text.toString())) &&
            (TextUtils.isEmpty(binding.inputToDate.text.toString()))
        ) {
            if (TextUtils.isEmpty(binding.inputStatus.text.toString())) {
                showErrorMessage(
                    message = "Please select at least single option",
                    showOnTop = true,
                    marginTop = 60f
                )

                return false
            }
        } else {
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

    private fun updateFromDateInView() {
        binding.inputFromDate.text =
            DateTimeUtils.formatWithPattern(fromDateCalendar.time, "dd-MM-yyyy")?.toEditable()
    }

    private fun updateToDateInView() {
        binding.inputToDate.text =
            DateTimeUtils.formatWithPattern(toDateCalendar.time, "dd-MM-yyyy")?.toEditable()
    }

    /**
     * Returns early while an earlier sheet is still visible, so a double tap does not stack two
     * sheets. Otherwise a fresh sheet replaces the field.
     */
    private fun showInvoiceStatusSheet() {
        if (invoiceStatusSheet != null) {
            if (invoiceStatusSheet!!.isVisible) {
                return
            }
        }

        // Inside onViewCreated the binding parameter shadows the activity's binding, which is why
        // the status field is reached through this@FilterInvoiceActivity.
        invoiceStatusSheet = BaseBottomSheet(
            R.layout.dialog_sheet_invoice_status,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { view, binding, _, dialog ->
                binding as DialogSheetInvoiceStatusBinding

                binding.labelPaid.setOnClickListener {
                    this@FilterInvoiceActivity.binding.inputStatus.text =
                        "paid".titlecaseFirstCharIfItIsLowercase()
                            .toEditable()
                    invoiceStatusSheet?.dismiss()
                }

                binding.labelUnpaid.setOnClickListener {
                    this@FilterInvoiceActivity.binding.inputStatus.text =
                        "unpaid".titlecaseFirstCharIfItIsLowercase()
                            .toEditable()
                    invoiceStatusSheet?.dismiss()
                }
            },
            isDraggable = true
        )
        invoiceStatusSheet!!.show(supportFragmentManager, "")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun createBinding(): ActivityFilterInvoiceBinding {
        return ActivityFilterInvoiceBinding.inflate(layoutInflater)
    }

    /**
     * Base SELECT that joins each invoice to its customer. It has no WHERE or ORDER BY, which the
     * caller adds.
     */
    companion object {
        const val invoiceQueryStringExcludeFilterAndOrderBy = ("SELECT * FROM invoice " +
                "INNER JOIN customer ON customer.customer_id = invoice.customer_id ")

        /**
         * Launches through the given launcher so the Apply/Clear result returns to its callback.
         * filterFields may be null, and getIntentData then leaves the inputs empty.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            filterFields: FilterFields?
        ) {
            val intent = Intent(context, FilterInvoiceActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields)
            activityResult.launch(intent)
        }
    }

    private fun updateDateInView() {
    }
}
