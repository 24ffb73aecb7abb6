/*
 * Lets the user enter a customer name, a date, notes and any number of item rows, shows a running
 * total, and saves the purchase order through MakePurchaseOrderViewModel. The view model owns the
 * mutable Line objects, and each row view writes its edits straight into its Line. After every
 * quantity, price or tax change the total is read back from the view model. Saving sends the three
 * header texts to the view model, which reports a FormError or a Resource result. The activity
 * marks a field, shows a message, or on success opens the detail screen and finishes.
 */
package com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakePurchaseOrderBinding
import com.seldavik.quotationpro.databinding.ItemPurchaseLineBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Creates a purchase order, or updates or duplicates the one it is given; then shows its detail. */
class MakePurchaseOrderActivity : BaseActivity<ActivityMakePurchaseOrderBinding>() {

    private val viewModel: MakePurchaseOrderViewModel by viewModels()

    companion object {
        private const val EXTRA_IS_EDIT = "com.seldavik.quotationpro.EXTRA_IS_EDIT"
        private const val EXTRA_PURCHASE_ORDER_DETAIL = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_DETAIL"

        // A duplicate is never an edit: isEdit true with duplicateQuotation true stores false, so
        // the given order only prefills a new one.
        fun getStartIntent(
            context: Context, isEdit: Boolean = false, duplicateQuotation: Boolean = false,
            purchaseOrder: PurchaseOrderDetail.PurchaseOrder? = null
        ): Intent = Intent(context, MakePurchaseOrderActivity::class.java)
            .putExtra(EXTRA_IS_EDIT, isEdit && !duplicateQuotation)
            .putExtra(EXTRA_PURCHASE_ORDER_DETAIL, purchaseOrder)
    }

    override fun createBinding() = ActivityMakePurchaseOrderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and later use the typed lookup; older versions cast, and a value of another
        // type gives null.
        val purchaseOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PURCHASE_ORDER_DETAIL, PurchaseOrderDetail.PurchaseOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PURCHASE_ORDER_DETAIL) as? PurchaseOrderDetail.PurchaseOrder
        }
        // The view model is started on a fresh launch, or again after a recreation that left it
        // without lines; otherwise its kept lines and mode are reused.
        if (savedInstanceState == null || viewModel.lines.isEmpty()) viewModel.start(intent.getBooleanExtra(EXTRA_IS_EDIT, false), purchaseOrder)
        // Read after start so that the title follows the view model's mode.
        supportActionBar?.title = LocaleUtil.translate(
            getString(if (viewModel.isEdit) R.string.make_purchase_order_actionbar_title_update else R.string.make_purchase_order_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        purchaseOrder?.let { po ->
            binding.inputCustomerName.setText(po.customer?.name ?: po.customer?.companyName)
            binding.inputNotes.setText(po.notes)
            if (viewModel.isEdit) po.purchaseOrderDate?.let { binding.inputDate.setText(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(it))) }
        }
        // Rows are rebuilt from the view model's lines, so rows typed before a recreation come
        // back.
        viewModel.lines.forEach { addLineView(it) }
        showTotal()
        // The line joins the view model's list before its row is built, so the row edits the same
        // object the total reads.
        binding.btnAddItem.setOnClickListener { addLineView(MakePurchaseOrderViewModel.Line().also { viewModel.lines += it }) }
        binding.btnSave.setOnClickListener {
            // Raw texts go to the view model, which checks them and reports through formError.
            viewModel.save(binding.inputCustomerName.text.toString(), binding.inputDate.text.toString(), binding.inputNotes.text.toString())
        }
        viewModel.formError.observe(this) { error ->
            binding.inputCustomerName.error = null
            binding.inputDate.error = null
            when (error) {
                MakePurchaseOrderViewModel.FormError.CUSTOMER -> binding.inputCustomerName.error = getString(R.string.make_purchase_error_customer)
                MakePurchaseOrderViewModel.FormError.DATE -> binding.inputDate.error = getString(R.string.make_purchase_error_date)
                MakePurchaseOrderViewModel.FormError.ITEMS -> showErrorMessage(binding.rootView, getString(R.string.make_purchase_error_items))
                null -> {}
            }
        }
        viewModel.createUpdatePurchaseOrderResult.observe(this) {
            // While loading, the progress bar shows and save is disabled, which blocks a second
            // submit.
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnSave.isEnabled = it.status != Status.LOADING
            when (it.status) {
                // On a success whose reply holds a purchase order, its detail opens and this
                // screen finishes; a success without one does nothing.
                Status.SUCCESS -> it.data?.data?.purchaseOrder?.let { po ->
                    startActivity(PurchaseOrderDetailActivity.getStartIntent(this, po.id, po.pdfFileName, true, po.status))
                    finish()
                }
                Status.ERROR -> showErrorMessage(binding.rootView, it.message, it.error)
                else -> {}
            }
        }
    }

    private fun addLineView(line: MakePurchaseOrderViewModel.Line) {
        // Inflated straight into the item list.
        val row = ItemPurchaseLineBinding.inflate(layoutInflater, binding.llItems, true)
        row.inputItemName.setText(line.name)
        row.inputItemQuantity.setText(line.quantity)
        row.inputItemPrice.setText(line.price)
        row.inputItemTax.setText(line.taxPercentage)
        // Listeners are attached after the texts are set, so filling the row neither writes back
        // nor recounts. A name edit does not change the total, so only the other three fields
        // recount.
        row.inputItemName.doAfterTextChanged { line.name = it.toString() }
        row.inputItemQuantity.doAfterTextChanged { line.quantity = it.toString(); showTotal() }
        row.inputItemPrice.doAfterTextChanged { line.price = it.toString(); showTotal() }
        row.inputItemTax.doAfterTextChanged { line.taxPercentage = it.toString(); showTotal() }
        row.btnRemoveItem.setOnClickListener {
            // Drops the line from the view model and its row from the list, then recounts.
            viewModel.lines.remove(line)
            binding.llItems.removeView(row.root)
            showTotal()
        }
    }

    private fun showTotal() {
        // Two decimals in the US locale, so 12.5 shows as 12.50 with a decimal point on every
        // device.
        binding.labelTotal.text = getString(R.string.make_purchase_total, String.format(Locale.US, "%.2f", viewModel.total()))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
