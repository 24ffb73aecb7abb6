/*
 * Puts the invoice, proforma invoice and delivery note editors on one pair of base classes. The
 * activity reads the passed document or quotation, hands it to the view model's start, and from
 * then on observes. Customer and product picks come back through two activity-result launchers
 * into the view model's LiveData, whose observers redraw the screen. save writes the customer and
 * lines onto the working document and emits the repository's states to saveResult. On success the
 * subclass's onSaved runs and the screen closes.
 */
package com.seldavik.quotationpro.ui.make_invoice.generate_invoice

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakeSalesDocumentBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.Locale

/**
 * What the invoice, proforma invoice and delivery note editors share: the working document, its
 * customer and product lines, the checks before saving and the save on the server.
 */
abstract class SalesDocumentEditorViewModel<D : SalesDocument, T> : ViewModel() {
    /**
     * Null until start runs. From then on it is the one working copy that save sends.
     */
    var document: D? = null
        private set
    val customer = MutableLiveData<CustomerEntity?>()
    /**
     * Edited as a separate list and written onto the document only when save runs.
     */
    val products = MutableLiveData<ArrayList<ProductEntity>>(arrayListOf())
    /**
     * A string resource id for the first failing check, or null.
     */
    val formError = MutableLiveData<Int?>()
    private val _saveResult = MutableLiveData<Resource<BaseResponse<T>>>()
    val saveResult: LiveData<Resource<BaseResponse<T>>> = _saveResult

    protected abstract fun newDocument(): D
    protected abstract fun send(document: D): Flow<Resource<BaseResponse<T>>>
    /**
     * Picks the saved document out of the response data. A null result leaves the screen open on
     * success.
     */
    abstract fun savedDocument(result: T?): SalesDocument?

    /**
     * An update keeps the document's id and date; a new, duplicated or converted one is sent without
     * the id, dated today (the day's start, as the list's date filter compares it).
     */
    fun start(source: D?, isForUpdate: Boolean) {
        // The view model outlives the activity across configuration changes, and onCreate calls
        // start every time. Returning here keeps the edited copy instead of reloading the intent's
        // document.
        if (document != null) return
        val doc = source ?: newDocument()
        if (!isForUpdate) {
            // Clearing id, number, status and PDF name means none of the source document's
            // identity is sent with the new one.
            doc.id = null; doc.invoiceNumber = null; doc.status = null; doc.pdfFileName = null
            doc.invoiceDate = DateTimeUtils.formatDate(DateTimeUtils.formatWithPattern(System.currentTimeMillis())).time
        }
        document = doc
        customer.value = doc.customer
        // A copy, so line edits do not touch doc.products before save.
        products.value = ArrayList(doc.products.orEmpty())
    }

    /** Puts [product] at [index] (an update), else adds it. */
    fun setProduct(product: ProductEntity, index: Int) {
        val list = products.value ?: arrayListOf()
        // Any index outside the list, -1 included, appends. Setting the same list again still
        // notifies the observers.
        if (index in list.indices) list[index] = product else list.add(product)
        products.value = list
    }

    /** The total as the server computes it: per line the discount, then the tax on what is left. */
    fun estimatedTotal(): Double = products.value.orEmpty().sumOf {
        // Example: 3 x 20 with a flat 70 off gives gross 60, the discount capped at 60 and a line
        // total of 0. A 10 percent discount and 21 tax on a gross of 100 give 90 + 18.9 = 108.9.
        val gross = (it.quantity ?: 0.0) * (it.price ?: 0.0)
        val off = if (it.discountType == MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type)
            gross * (it.discountPercentage ?: 0f) / 100 else it.discountAmount ?: 0.0
        val net = gross - off.coerceIn(0.0, gross)
        net + net * (it.taxPercentage ?: 0f) / 100
    }

    fun save() {
        val doc = document ?: return
        // Only the first failure is shown, customer before products. Passing sets null, so the
        // observer shows nothing.
        formError.value = when {
            customer.value == null -> R.string.make_sales_document_error_customer
            products.value.isNullOrEmpty() -> R.string.make_sales_document_error_products
            else -> null
        }
        if (formError.value != null) return
        // The chosen customer and the on-screen list are written onto the document only now.
        // doc.products then shares the list the screen shows.
        doc.customer = customer.value
        doc.customerId = customer.value?.id
        doc.products = products.value
        // Every state the repository emits, loading included, goes to saveResult.
        viewModelScope.launch { send(doc).collect { _saveResult.value = it } }
    }
}

/** The editor screen of a sales document; the subclasses add their start intent and where a saved document goes. */
abstract class SalesDocumentEditorActivity<D : SalesDocument, T> : BaseActivity<ActivityMakeSalesDocumentBinding>() {

    companion object {
        /**
         * All subclasses use these keys, so a start intent from any editor is read the same way by
         * readDocument and onCreate.
         */
        const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE_INVOICE"
        const val EXTRA_IS_FOR_DUPLICATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_INVOICE"
        const val EXTRA_DOCUMENT = "com.seldavik.quotationpro.EXTRA_INVOICE_DETAIL"
        const val EXTRA_QUOTATION = "com.seldavik.quotationpro.EXTRA_QUOTATION"
        const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_INVOICE_TYPE"

        fun putExtras(intent: Intent, isForUpdate: Boolean, isForDuplicate: Boolean, document: SalesDocument?,
                      quotation: Serializable?, type: Serializable?): Intent = intent
            .putExtra(EXTRA_IS_FOR_UPDATE, isForUpdate)
            .putExtra(EXTRA_IS_FOR_DUPLICATE, isForDuplicate)
            .putExtra(EXTRA_DOCUMENT, document)
            .putExtra(EXTRA_QUOTATION, quotation)
            .putExtra(EXTRA_TYPE, type)
    }

    protected abstract val viewModel: SalesDocumentEditorViewModel<D, T>
    protected abstract val documentClass: Class<D>
    protected abstract val titleRes: Int
    protected abstract val updateTitleRes: Int

    /** Opens the product screen of this kind of document for a new line (index -1) or line [index]. */
    protected abstract fun openProductScreen(launcher: ActivityResultLauncher<Intent>, product: ProductEntity?, index: Int)

    /** Where a saved document goes (its detail screen). */
    protected abstract fun onSaved(document: SalesDocument)

    /**
     * Assigned in onCreate before any click listener can use them.
     */
    private lateinit var productLauncher: ActivityResultLauncher<Intent>
    private lateinit var customerLauncher: ActivityResultLauncher<Intent>

    override fun createBinding() = ActivityMakeSalesDocumentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. A result is used only when it is OK and carries a product, and a missing index
        // of -1 adds a new line.
        productLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                @Suppress("DEPRECATION")
                (data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity)?.let {
                    viewModel.setProduct(it, data.getIntExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", -1))
                }
            }
        }
        // The customer is taken only on RESULT_OK and only when the data holds a CustomerEntity.
        customerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            @Suppress("DEPRECATION")
            (result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity)?.let {
                if (result.resultCode == Activity.RESULT_OK) viewModel.customer.value = it
            }
        }
        val isForUpdate = intent.getBooleanExtra(EXTRA_IS_FOR_UPDATE, false)
        // start must run before the title and number are read, because it builds the document and
        // may clear its number.
        viewModel.start(readDocument(), isForUpdate)
        supportActionBar?.title = LocaleUtil.translate(getString(if (isForUpdate) updateTitleRes else titleRes))
        // Blank for a new, duplicated or converted document, since start cleared its number.
        binding.labelDocumentNumber.text = viewModel.document?.invoiceNumber.orEmpty()
        binding.inputCustomer.setOnClickListener {
            CustomerListActivity.showScreen(customerLauncher, this, CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_INVOICE, viewModel.customer.value)
        }
        // -1 tells setProduct to append the returned line.
        binding.btnAddProduct.setOnClickListener { openProductScreen(productLauncher, null, -1) }
        binding.btnSave.setOnClickListener { viewModel.save() }
        subscribeObservers()
    }

    /**
     * The passed document, else one made from the passed quotation or budget: the fields of the same
     * name, and its item lines (not its section titles) as the document's products.
     */
    private fun readDocument(): D? {
        // From API 33 the typed getSerializableExtra is used. Below it, Class.cast throws
        // ClassCastException if the extra holds another type.
        @Suppress("DEPRECATION")
        val document = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(EXTRA_DOCUMENT, documentClass) else documentClass.cast(intent.getSerializableExtra(EXTRA_DOCUMENT))
        @Suppress("DEPRECATION")
        val quotation = intent.getSerializableExtra(EXTRA_QUOTATION)
        // A quotation becomes the document through a Gson JSON round trip, so only fields with
        // matching JSON names carry over. The lines are rebuilt only when it is a
        // QuotationDetail.Quotation, skipping rows with isSection 1.
        return document ?: quotation?.let { Gson().run { fromJson(toJson(it), documentClass) } }?.apply {
            (quotation as? QuotationDetail.Quotation)?.quotationItems?.let { items ->
                products = ArrayList(items.filter { it.isSection != 1 }.map { item ->
                    ProductEntity(id = item.productId ?: 0L, name = item.name, price = item.price, taxPercentage = item.taxPercentage,
                        additionalFields = item.additionalFields).apply {
                        // An item without a discount type keeps the entity's default type.
                        quantity = item.quantity; discountType = item.discountType ?: discountType
                        discountPercentage = item.discountPercentage; discountAmount = item.discountAmount
                    }
                })
            }
        }
    }

    private fun subscribeObservers() {
        // Joins name and company with " - ", skipping whichever is null. A null customer clears
        // the text.
        viewModel.customer.observe(this) { customer ->
            binding.inputCustomer.text = customer?.let { listOfNotNull(it.name, it.companyName).joinToString(" - ") }
        }
        // Every change rebuilds all rows, so each row's click captures its current index, and
        // picking it later updates that line.
        viewModel.products.observe(this) { products ->
            binding.llProducts.removeAllViews()
            products.forEachIndexed { index, product ->
                binding.llProducts.addView(TextView(this).apply {
                    text = "${product.name.orEmpty()}  ${product.quantity ?: 0.0} x ${product.price ?: 0.0}"
                    // Padding is given in pixels.
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { openProductScreen(productLauncher, product, index) }
                })
            }
            // Recomputed from the current lines each time the list changes, and formatted to two
            // decimals in the default locale.
            binding.labelTotal.text = getString(R.string.make_sales_document_total, String.format(Locale.getDefault(), "%.2f", viewModel.estimatedTotal()))
        }
        // A null error is ignored, so clearing it after a valid save shows nothing.
        viewModel.formError.observe(this) { error ->
            if (error != null) showErrorMessage(binding.root, getString(error))
        }
        viewModel.saveResult.observe(this) {
            // The progress bar is visible only while the state is LOADING, and is hidden on
            // success or error.
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                // A success whose response holds no saved document leaves the screen open.
                Status.SUCCESS -> viewModel.savedDocument(it.data?.data)?.let { saved ->
                    onSaved(saved)
                    // Closes the editor after the detail screen is started.
                    finish()
                }
                Status.ERROR -> showErrorMessage(binding.root, it.message, it.error)
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving by the up button discards the edits without saving.
        finish()
        return true
    }
}

/** Collects [flow] in the view model's scope into [target]. */
fun <T> ViewModel.collectInto(flow: Flow<T>, target: MutableLiveData<T>) {
    // viewModelScope runs on the main dispatcher, so setting value directly is allowed. Collection
    // stops when the view model is cleared.
    viewModelScope.launch { flow.collect { target.value = it } }
}
