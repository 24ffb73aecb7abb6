/*
 * Shows a filter form for the follow-up quotation list and sends the chosen filter back to the
 * screen that launched it. showScreen starts it with the previous FollowupFilterFields. onCreate
 * reads those fields first, then prefills the inputs and shows or hides some of them based on app
 * settings and whether the user is an admin. On Apply, isValidate requires at least one non-empty
 * input. setFilter then builds a SQL condition fragment, a matching list of arguments and a new
 * FollowupFilterFields, and all three are returned in the result Intent. selectedSalespersonId is
 * shared state: the prefill or the picker sets it, and setFilter reads it.
 */
package com.seldavik.quotationpro.ui.quotation_followup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityFilterFollowupQuotationListBinding
import com.seldavik.quotationpro.ui.SalespersonPickerBottomSheet
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale

@AndroidEntryPoint
class FilterFollowupQuotationListActivity :
    BaseActivity<ActivityFilterFollowupQuotationListBinding>() {

    /**
     * Built by setFilter from clauses that each start with " AND" and carry one ? placeholder per
     * argument, so a non-empty value always begins with " AND".
     */
    private var filterQueryString: String? = null
    /**
     * Holds one value per ? in filterQueryString, in the same order the clauses are appended.
     */
    private var filterArgsList: ArrayList<Any>? = null
    private var filterFields: FollowupFilterFields? = null
    /**
     * Kept alongside the displayed salesperson name, because the salesperson clause needs the
     * numeric id, not the text.
     */
    private var selectedSalespersonId:Long? = null

    override fun createBinding(): ActivityFilterFollowupQuotationListBinding =
        ActivityFilterFollowupQuotationListBinding.inflate(layoutInflater)

    /**
     * getIntentData must run before setupUI, since setupUI reads filterFields to prefill the
     * inputs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        getIntentData()
        setupUI()
        bindViewEvent()
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.title = LocaleUtil.translate(getString(R.string.quotation_filter_actionbar_title))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun getIntentData(){

        // Stays null when there are no extras or the extra is not a FollowupFilterFields, and then
        // nothing is prefilled.
        filterFields = intent.extras?.let {
            // API 33 and newer use the typed getSerializable overload; older versions use the
            // untyped call, and the as? cast handles both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS",
                    FollowupFilterFields::class.java
                )
            } else {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS")
            } as? FollowupFilterFields
        }
    }

    private fun setupUI() {
        // Visibility only affects display: the prefill below and the reads in isValidate and
        // setFilter still use hidden inputs' text.
        if (AppSettingsUtils.shouldDisplayReferenceName()) {
            binding.labelReferenceFloatingLabel.visible()
            binding.inputReferenceName.visible()
        } else {
            binding.labelReferenceFloatingLabel.gone()
            binding.inputReferenceName.gone()
        }

        if (AppSettingsUtils.shouldDisplaySalesPersonName()) {

            binding.labelSalespersonReferenceFloatingLabel.visible()
            binding.inputSalespersonReferenceName.visible()
        } else {

            binding.labelSalespersonReferenceFloatingLabel.gone()
            binding.inputSalespersonReferenceName.gone()
        }

        //Filter from already set
        filterFields?.let {

            // The salesperson is restored only when both id and name are present, so the text
            // field and selectedSalespersonId stay paired.
            if (!(it.salesPersonId == null || it.salesPersonName == null)) {

                binding.inputSalesperson.text = it.salesPersonName!!.toEditable()
                selectedSalespersonId = it.salesPersonId
            }

            if (!it.customerName.isNullOrEmpty()) {

                binding.inputCustomer.text = it.customerName?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }

            if (!it.companyName.isNullOrEmpty()) {

                binding.inputCompany.text = it.companyName?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }

            if (!it.referenceName.isNullOrEmpty()) {

                // Reference names are lowercased with Locale.ROOT before the extension is applied,
                // unlike the customer, company and status values.
                binding.inputReferenceName.text = it.referenceName?.lowercase(Locale.ROOT)?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }

            if (!it.quotationStatus.isNullOrEmpty()) {

                binding.inputStatus.text = it.quotationStatus?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }

            if (!it.salespersonReferenceName.isNullOrEmpty()) {

                binding.inputSalespersonReferenceName.text = it.salespersonReferenceName?.lowercase(Locale.ROOT)?.titlecaseFirstCharIfItIsLowercase()?.toEditable()
            }
        }

        // The salesperson picker is shown only to admins, but a salesperson prefilled above still
        // counts in validation and filtering for other users.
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

            // The picker callback sets both the name text and selectedSalespersonId, so the two
            // always describe the same salesperson.
            SalespersonPickerBottomSheet().apply {

                show(supportFragmentManager, "")
                pickerListener(object : SalespersonPickerBottomSheet.PickerListener {
                    override fun onItemClick(salespersonId: Long, salespersonName: String) {
                        this@FilterFollowupQuotationListActivity.binding.inputSalesperson.text =
                            salespersonName.toEditable()
                        this@FilterFollowupQuotationListActivity.selectedSalespersonId = salespersonId
                    }
                })
            }
        }

        binding.btnApplyFilter.setOnClickListener {

            if (isValidate()) {

                setFilter()
                val intent = Intent()
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY", filterQueryString)
                // Casting to Serializable? selects the Serializable putExtra overload; the
                // launcher reads these keys back.
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST", filterArgsList as Serializable?)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields as Serializable?)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Clear sends only the filter flag, with no query, args or fields extras, so the receiver
        // gets none of those values.
        binding.btnClearFilter.setOnClickListener {

            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun isValidate(): Boolean {

        // Fails only when all six inputs are empty, including any hidden ones.
        if (TextUtils.isEmpty(binding.inputStatus.text.toString()) &&
            TextUtils.isEmpty(binding.inputSalesperson.text.toString()) &&
            TextUtils.isEmpty(binding.inputCustomer.text.toString()) &&
            TextUtils.isEmpty(binding.inputCompany.text.toString()) &&
            TextUtils.isEmpty(binding.inputReferenceName.text.toString()) &&
            TextUtils.isEmpty(binding.inputSalespersonReferenceName.text.toString())
        ) {

            showErrorMessage(
                message = "Please choose at least one field",
                marginTop = 60.0f
            )
            return false
        }

        return true
    }

    private fun setFilter() {

        // Fresh objects are created, so values from an earlier filter never carry over into the
        // returned fields.
        filterFields = FollowupFilterFields()

        filterQueryString = ""
        filterArgsList = ArrayList()

        if (binding.inputStatus.text.toString().isNotEmpty()) {

            // Status maps to a follow-up date test against 0. For example, "Assigned" in any case
            // gives " AND followup_date > ?", and any other status gives " AND followup_date = ?",
            // both with argument 0.
            filterQueryString += " AND"

            filterQueryString += if(binding.inputStatus.text.toString()
                    .lowercase(Locale.ROOT) == "assigned") " followup_date > ?" else " followup_date = ?"

            filterArgsList!!.add(0)
            // The status is stored lowercased, and setupUI title-cases it when the screen is
            // reopened.
            filterFields?.quotationStatus = binding.inputStatus.text.toString().lowercase(Locale.ROOT)
        }

        // Text without a picked or restored id adds no salesperson clause.
        if (binding.inputSalesperson.text.toString().isNotEmpty() && selectedSalespersonId != null) {

            filterQueryString += " AND"
            filterQueryString += " salesperson.sp_id = ?"
            filterArgsList!!.add(selectedSalespersonId!!)

            filterFields?.salesPersonName = binding.inputSalesperson.text.toString().trim()
            filterFields?.salesPersonId = selectedSalespersonId

        }

        // When both are filled, for example customer "ann" and company "acme", the clause is " AND
        // (customer.customer_name LIKE ? OR customer.company_name LIKE ?)" with args "%ann%" and
        // "%acme%".
        if (binding.inputCustomer.text.toString().isNotEmpty() && binding.inputCompany.text.toString().isNotEmpty()) {

            // Customer or company match, grouped so it does not loosen the other conditions
            filterQueryString += " AND"
            filterQueryString += " (customer.customer_name LIKE ?"
            // Emptiness is checked on the untrimmed text but the argument is trimmed, so
            // whitespace-only input becomes "%%".
            filterArgsList!!.add("%" + "${binding.inputCustomer.text.toString().trim()}" + "%")

            filterFields?.apply {
                customerName = binding.inputCustomer.text.toString().trim()
            }

            filterQueryString += " OR"
            filterQueryString += " customer.company_name LIKE ?)"
            filterArgsList!!.add("%" + "${binding.inputCompany.text.toString().trim()}" + "%")

            filterFields?.apply {
                companyName = binding.inputCompany.text.toString().trim()
            }
        } else {

            // With only one of customer or company filled, it becomes its own AND clause.
            if (binding.inputCustomer.text.toString().isNotEmpty()) {

                filterQueryString += " AND"
                filterQueryString += " customer.customer_name LIKE ?"
                filterArgsList!!.add("%" + "${binding.inputCustomer.text.toString().trim()}" + "%")

                filterFields?.apply {
                    customerName = binding.inputCustomer.text.toString().trim()
                }
            }

            if (binding.inputCompany.text.toString().isNotEmpty()) {

                filterQueryString += " AND"
                filterQueryString += " customer.company_name LIKE ?"
                filterArgsList!!.add("%" + "${binding.inputCompany.text.toString().trim()}" + "%")

                filterFields?.apply {
                    companyName = binding.inputCompany.text.toString().trim()
                }
            }
        }

        // This clause adds a substring match on the quotation reference name and saves the trimmed
        // text for the next prefill.
        if (binding.inputReferenceName.text.toString().isNotEmpty()) {

            filterQueryString += " AND"
            filterQueryString += " quotation.reference_name LIKE ?"
            filterArgsList!!.add("%" + "${binding.inputReferenceName.text.toString().trim()}" + "%")

            filterFields?.apply {
                referenceName = binding.inputReferenceName.text.toString().trim()
            }
        }

        // Matches the salesperson name stored on the quotation, which is separate from the sp_id
        // clause above.
        if (binding.inputSalespersonReferenceName.text.toString().isNotEmpty()) {

            filterQueryString += " AND"
            filterQueryString += " quotation.sales_person_name LIKE ?"
            filterArgsList!!.add("%" + "${binding.inputSalespersonReferenceName.text.toString().trim()}" + "%")

            filterFields?.apply {
                salespersonReferenceName =
                    binding.inputSalespersonReferenceName.text.toString().trim()
            }
        }
    }

    /**
     * Finishing here without setResult returns RESULT_CANCELED to the launcher.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        /**
         * Launches through the given launcher, so the Apply and Clear results arrive in that
         * launcher's callback; filterFields must be non-null.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, filterFields: FollowupFilterFields){

            val intent = Intent(context, FilterFollowupQuotationListActivity::class.java).apply {

                putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", filterFields as Serializable)
            }
            activityResult.launch(
                intent
            )
        }
    }
}
