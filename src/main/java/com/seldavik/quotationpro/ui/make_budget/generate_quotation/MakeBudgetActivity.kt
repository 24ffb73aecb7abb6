package com.seldavik.quotationpro.ui.make_budget.generate_quotation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakePurchaseOrderBinding
import com.seldavik.quotationpro.databinding.ItemBudgetLineBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.LocaleUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Creates a budget, or updates or duplicates the one it is given; products come from AddBudgetProductActivity. */
class MakeBudgetActivity : BaseActivity<ActivityMakePurchaseOrderBinding>() {

    enum class QuotationType { DEFAULT_MAKE_QUOTATION }

    private val viewModel: MakeBudgetViewModel by viewModels()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var fromSection = FromSection.QUOTATION

    companion object {
        private const val EXTRA_IS_EDIT = "com.seldavik.quotationpro.EXTRA_IS_EDIT"
        private const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
        private const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"

        fun getStartIntent(
            context: Context, quotationType: QuotationType, isEdit: Boolean, isDuplicate: Boolean,
            quotation: QuotationDetail.Quotation?, fromSection: FromSection
        ): Intent = Intent(context, MakeBudgetActivity::class.java)
            .putExtra(EXTRA_IS_EDIT, isEdit && !isDuplicate)
            .putExtra(EXTRA_QUOTATION_DETAIL, quotation)
            .putExtra(EXTRA_SECTION, fromSection)
    }

    override fun createBinding() = ActivityMakePurchaseOrderBinding.inflate(layoutInflater)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val quotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_QUOTATION_DETAIL, QuotationDetail.Quotation::class.java)
        } else intent.getSerializableExtra(EXTRA_QUOTATION_DETAIL) as? QuotationDetail.Quotation
        fromSection = (intent.getSerializableExtra(EXTRA_SECTION) as? FromSection) ?: FromSection.QUOTATION
        if (savedInstanceState == null) viewModel.start(intent.getBooleanExtra(EXTRA_IS_EDIT, false), quotation)
        supportActionBar?.title = LocaleUtil.translate(
            getString(if (viewModel.isEdit) R.string.make_budget_actionbar_title_update else R.string.make_budget_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.inputNotes.visibility = View.GONE
        quotation?.let { q ->
            binding.inputCustomerName.setText(q.customer?.name ?: q.customer?.companyName)
            if (viewModel.isEdit) q.quotationDate?.let { binding.inputDate.setText(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(it))) }
        }
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val product = data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity ?: return@registerForActivityResult
            val index = data.getIntExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", -1)
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false) && index in viewModel.products.indices) {
                viewModel.products[index] = product
            } else viewModel.products += product
            showLines()
        }
        // Adding a product opens AddBudgetProductActivity, which waits for the masters pickers.
        binding.btnAddItem.visibility = View.GONE
        binding.btnSave.setOnClickListener { viewModel.save(binding.inputCustomerName.text.toString(), binding.inputDate.text.toString()) }
        viewModel.formError.observe(this) { error ->
            binding.inputCustomerName.error = if (error == MakeBudgetViewModel.FormError.CUSTOMER) getString(R.string.make_purchase_error_customer) else null
            binding.inputDate.error = if (error == MakeBudgetViewModel.FormError.DATE) getString(R.string.make_purchase_error_date) else null
            if (error == MakeBudgetViewModel.FormError.ITEMS) showErrorMessage(binding.rootView, getString(R.string.make_purchase_error_items))
        }
        viewModel.createUpdateBudgetResult.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnSave.isEnabled = it.status != Status.LOADING
            when (it.status) {
                Status.SUCCESS -> it.data?.data?.quotation?.let { q ->
                    startActivity(BudgetDetailActivity.getStartIntent(this, q.id ?: 0, q.pdfFileName, true, q.status, fromSection))
                    finish()
                }
                Status.ERROR -> showErrorMessage(binding.rootView, it.message, it.error)
                else -> {}
            }
        }
        showLines()
    }

    private fun showLines() {
        binding.llItems.removeAllViews()
        viewModel.products.forEachIndexed { index, p ->
            val row = ItemBudgetLineBinding.inflate(layoutInflater, binding.llItems, true)
            row.labelName.text = p.name
            row.labelDetail.text = getString(
                R.string.make_budget_line_detail, (p.quantity ?: 1.0).toString(), (p.price ?: 0.0).toString(),
                String.format(Locale.US, "%.2f", viewModel.amount(p))
            )
            row.btnRemoveItem.setOnClickListener {
                viewModel.products.removeAt(index)
                showLines()
            }
        }
        binding.labelTotal.text = getString(R.string.make_purchase_total, String.format(Locale.US, "%.2f", viewModel.total()))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
