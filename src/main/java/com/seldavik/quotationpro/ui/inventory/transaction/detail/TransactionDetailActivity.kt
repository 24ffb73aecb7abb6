/*
 * Shows one inventory transaction that is loaded by id, and lets the user edit or remove it. On
 * creation the activity reads the id and the source screen from the intent, binds the view model,
 * wires the buttons, observes the fetch and remove results, and then starts the fetch. A
 * successful fetch is stored in transactionDetail and drawn by handleTransactionUI. That method
 * picks labels, the status card, the supplier or customer card, the notes and the extra fields.
 * The update and remove buttons both read that stored detail, so they act on the last loaded
 * transaction. A successful removal returns to InventoryHomeActivity.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTransactionDetailBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.VerticalSpaceItemDecoration
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.AdditionFieldListAdapter
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailActivity : BaseActivity<ActivityTransactionDetailBinding>() {
    /**
     * Supplies the fetch and remove LiveData streams and keeps transactionSource, which later
     * decides whether the footer buttons may be shown.
     */
    private val viewModel: TransactionDetailViewModel by viewModels()
    /**
     * Holds the last detail from a SUCCESS that carried a non-null payload, and stays null before
     * that. The update button and the remove dialog's positive action read it, so the remove
     * confirmation sends no request until a detail has loaded.
     */
    private var transactionDetail: InventoryTransactionDetail? = null
    /**
     * Used by both the first fetch in onCreate and the retry button. If it stays null, nothing is
     * ever fetched.
     */
    private var transactionId: Long? = null

    /**
     * Retrieves the intent data passed to the current activity.
     */
    private fun getIntentData() {
        // If the intent has no extras, transactionId stays null and no fetch starts. If extras
        // exist but lack the id key, Bundle.getLong gives 0. A missing source string falls back to
        // the TRANSACTION_LIST name, and a string that fromString cannot match also ends as
        // TRANSACTION_LIST.
        val intent = this.intent
        val extras: Bundle? = intent.extras
        transactionId = extras?.getLong("com.seldavik.quotationpro.EXTRA_ID")
        viewModel.transactionSource = TransactionSource.fromString(
            extras?.getString("com.seldavik.quotationpro.EXTRA_TRANSACTION_SOURCE") ?: TransactionSource.TRANSACTION_LIST
                .name
        )
            ?: TransactionSource.TRANSACTION_LIST
    }

    private fun setupActionBar() {
        // The title is looked up through LocaleUtil. The up arrow enabled below is handled by
        // onSupportNavigateUp.
        supportActionBar?.title =
            LocaleUtil.translate(getString(R.string.transaction_detail_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        // Setting lifecycleOwner lets the layout's data-binding expressions observe LiveData on
        // the view model and refresh with it.
        this.binding.apply {
            viewModel = this@TransactionDetailActivity.viewModel
            lifecycleOwner = this@TransactionDetailActivity
        }

    }

    private fun bindViewEvents() {
        this.binding.btnRemove.setOnClickListener {
            showConfirmationAlertDialog()
        }

        this.binding.btnUpdate.setOnClickListener {
            // The stock type is chosen from txnType: INWARD opens StockManageActivity as STOCK_IN
            // and OUTWARD as STOCK_OUT, each with the loaded detail passed along. Any other value
            // does nothing.
            when (TransactionType.fromString(transactionDetail?.detail?.txnType)) {
                TransactionType.INWARD -> {
                    // Stock IN
                    val intent = StockManageActivity.getStartIntent(
                        this,
                        true,
                        transactionDetail,
                        StockTransactionType.STOCK_IN
                    )
                    startActivity(intent)
                }

                TransactionType.OUTWARD -> {
                    // Stock Out
                    val intent = StockManageActivity.getStartIntent(
                        this,
                        true,
                        transactionDetail,
                        StockTransactionType.STOCK_OUT
                    )
                    startActivity(intent)

                }
                else -> {}
            }
        }

        this.binding.btnTryAgain.setOnClickListener {
            // Retries with the same id. The LOADING state that follows hides the error view again.
            this.transactionId?.let { id ->
                viewModel.fetchTransactionDetail(id)
            }
        }
    }

    private fun subscribeObserver() {
        // The three states switch between spinner, content with footer, and error view. LOADING
        // hides the content and footer, so an ERROR after it leaves them hidden and only the error
        // container shows.
        viewModel.transactionDetailResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideErrorView()
                    binding.progressBar.gone()
                    binding.scrollViewContainer.visible()
                    binding.rlFooter.visible()
                    // The detail is kept and drawn only when the response payload is non-null. A
                    // success with no payload shows the content area without filling it.
                    resource.data?.data?.let { transactions ->
                        this.transactionDetail = transactions
                        //Handle UI
                        handleTransactionUI(transactions)

                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    this.showErrorMessage(
                        binding.container,
                        resource.message,
                        resource.error
                    )
                    showErrorView(resource.message)
                }

                Status.LOADING -> {
                    hideErrorView()
                    binding.progressBar.visible()
                    binding.scrollViewContainer.gone()
                    binding.rlFooter.gone()
                }
            }
        }

        // Removal states drive only the spinner and navigation. On ERROR the message is shown but
        // the loaded content stays as it was.
        viewModel.removeTransactionResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    resource.data?.data?.let {
                        // CLEAR_TOP with SINGLE_TOP brings an existing InventoryHomeActivity
                        // forward and closes the activities above it. finish() closes this screen
                        // as well, so going back does not return to a removed transaction.
                        val intent = Intent(this, InventoryHomeActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)

                        finish()
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    this.showErrorMessage(
                        binding.container,
                        resource.message,
                        resource.error
                    )
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }
            }
        }
    }

    private fun showErrorView(message: String?) {
        // A null message leaves whatever text the label had before.
        message?.let {
            this.binding.labelErrorMessage.text = it
        }

        binding.scrollViewContainer.gone()
        binding.llErrorContainer.visible()
    }

    private fun hideErrorView() {
        binding.llErrorContainer.gone()
    }

    /**
     * Deleted is checked before edited, so a record with isDeleted = 1 and isEdited = 1 shows
     * "Deleted", and its footer is hidden so it cannot be edited or removed again. Coming from
     * PRODUCT_TRANSACTION_LIST also hides the footer at the end, whatever the status.
     */
    private fun handleTransactionUI(transactionDetail: InventoryTransactionDetail?) {

        // The type sets both the heading and the party label: INWARD gives "Stock In" with
        // "Supplier", OUTWARD gives "Stock Out" with "Customer". An unmatched type leaves the
        // layout defaults.
        when (TransactionType.fromString(transactionDetail?.detail?.txnType)) {
            TransactionType.INWARD -> {
                //Inward
                binding.labelTransactionType.text = "Stock In"
                binding.labelTransactionClient.text = "Supplier"
                binding.imgTransaction.load(R.drawable.ic_stock_in)
                binding.labelTransactionType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.inventory_transaction_text_color_inward
                    )
                )
            }

            TransactionType.OUTWARD -> {
                //Outward
                binding.labelTransactionType.text = "Stock Out"
                binding.labelTransactionClient.text = "Customer"
                binding.imgTransaction.load(R.drawable.ic_stock_out)
                binding.labelTransactionType.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.inventory_transaction_text_color_outward
                    )
                )
            }

            null -> {}
        }

        binding.cardActionStatus.apply {
            // The flags are compared with 1, so any other value, or null, counts as not set. With
            // neither flag set, the status card is hidden.
            if (transactionDetail?.detail?.isDeleted == 1) {
                visible()
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inventory_transaction_list_status_deleted
                    )
                )
                binding.labelActionStatus.text = "Deleted"
                binding.rlFooter.gone()
            } else if (transactionDetail?.detail?.isEdited == 1) {
                visible()
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inventory_transaction_list_status_edited
                    )
                )
                binding.labelActionStatus.text = "Edited"
            } else {
                gone()
            }
        }

        binding.labelSalespersonName.text = transactionDetail?.detail?.salesUserName
        binding.labelTransactionDate.text =
            DateTimeUtils.formatWithPattern(transactionDetail?.detail?.txnDate)

        // The product list is built only when the item list is non-null. Otherwise the
        // RecyclerView keeps no adapter.
        transactionDetail?.detail?.transactionItems?.let { transactionItems ->
            binding.rvProduct.apply {
                layoutManager = LinearLayoutManager(this@TransactionDetailActivity)
                adapter = TransactionProductAdapter(transactionItems)
                addItemDecoration(VerticalSpaceItemDecoration(12.dp2px))
            }
        }

        // The party card matches the type: supplier for INWARD, customer for OUTWARD. If the
        // matching entity is null, the card is left untouched.
        transactionDetail?.detail?.let {
            when (TransactionType.fromString(transactionDetail.detail?.txnType)) {
                TransactionType.INWARD -> {
                    //Inward
                    displaySupplierDetails(supplier = transactionDetail.supplierEntity)
                }

                TransactionType.OUTWARD -> {
                    //Outward
                    displayCustomerDetails(customer = transactionDetail.customerEntity)
                }

                null -> {}
            }
        }

        val refNo = transactionDetail?.detail?.referenceNumber
        val notes = transactionDetail?.detail?.notes
        displayRefNoAndNotes(refNo, notes)

        val additionFields = transactionDetail?.detail?.additionalFields
        displayAdditionFields(additionFields)

        // The footer may already be hidden for a deleted record. This only adds a second reason to
        // hide it, and never shows it again.
        when (viewModel.transactionSource) {
            TransactionSource.PRODUCT_TRANSACTION_LIST -> {
                binding.rlFooter.gone()
            }

            else -> {}
        }
    }

    /**
     * Fills the shared customer-detail card with supplier data. Name, company and phone each hide
     * their label when null or empty; for example, an empty companyName hides only the company
     * line. The edit icon is hidden, so the card is read-only here.
     */
    private fun displaySupplierDetails(supplier: SupplierEntity?) {
        supplier?.let {
            val isNameEmpty = it.name.isNullOrEmpty()
            val isCompanyNameEmpty = it.companyName.isNullOrEmpty()
            binding.cardCustomerDetail.labelCustomerName.apply {
                isGone = isNameEmpty
                text = it.name?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelCompanyName.apply {
                isGone = isCompanyNameEmpty
                text = it.companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            Log.i("GEMOG", "supplier.phoneNumber: ${supplier.phoneNumber}")
            binding.cardCustomerDetail.labelContactNumber.apply {
                isGone = it.phoneNumber.isNullOrEmpty()
                text = supplier.phoneNumber
            }

            binding.cardCustomerDetail.container.visible()
            binding.cardCustomerDetail.imgEditIcon.gone()
        }
    }

    /**
     * Same rules as displaySupplierDetails, applied to the customer entity on the same card views.
     */
    private fun displayCustomerDetails(customer: CustomerEntity?) {
        customer?.let {
            val isNameEmpty = it.name.isNullOrEmpty()
            val isCompanyNameEmpty = it.companyName.isNullOrEmpty()
            binding.cardCustomerDetail.labelCustomerName.apply {
                isGone = isNameEmpty
                text = it.name?.titlecaseFirstCharIfItIsLowercase()
            }

            binding.cardCustomerDetail.labelCompanyName.apply {
                isGone = isCompanyNameEmpty
                text = it.companyName?.titlecaseFirstCharIfItIsLowercase()
            }

            Log.i("GEMOG", "customer.phoneNumber: ${customer.phoneNumber}")
            binding.cardCustomerDetail.labelContactNumber.apply {
                isGone = it.phoneNumber.isNullOrEmpty()
                text = customer.phoneNumber
            }

            binding.cardCustomerDetail.container.visible()
            binding.cardCustomerDetail.imgEditIcon.gone()
        }
    }

    private fun displayRefNoAndNotes(refNo: String?, notes: String?) {
        // The remove icon is always hidden, because this screen only displays the reference and
        // notes.
        binding.cardRefNoAndNotes.imgRemoveRefNoAndNotes.gone()

        // An empty reference leaves the label's layout text as it is rather than clearing it.
        if (refNo.isNullOrEmpty().not()) {
            binding.cardRefNoAndNotes.labelRefNo.text = refNo
        }

        if (notes.isNullOrEmpty().not()) {
            binding.cardRefNoAndNotes.labelNotes.text = notes
        } else {
            binding.cardRefNoAndNotes.llNoteWrapper.gone()
        }

        // The card and its title are hidden only when both values are empty. For example, refNo
        // "A12" with empty notes keeps the card and hides just the notes wrapper.
        if (refNo.isNullOrEmpty() && notes.isNullOrEmpty()) {
            binding.labelReferenceAndNotesTitle.gone()
            binding.cardRefNoAndNotes.container.gone()
        } else {
            binding.cardRefNoAndNotes.container.visible()
        }
    }

    /**
     * The raw additionalFields string is merged into the field template from
     * InventoryUtils.additionsFieldList by updateAdditionalFormFieldsValue. The section is hidden
     * when the string is empty, the template is null or empty, or the merged list comes back null
     * or empty.
     */
    private fun displayAdditionFields(additionalFields: String?) {
        val isAdditionFieldsValid = additionalFields.isNullOrEmpty().not()
        if (isAdditionFieldsValid) {
            // The remove icon is made invisible rather than gone, with no padding and a 20dp
            // height, so it still takes up vertical space in the card.
            binding.cardAdditionFields.imgRemoveAdditionFields.apply {
                invisible()
                setPadding(0, 0, 0, 0)
                layoutParams = layoutParams.apply {
                    height = 20.0f.dp2px
                }
            }

            val fieldsList = InventoryUtils.additionsFieldList
            if (!fieldsList.isNullOrEmpty()) {
                val updatedFieldsList =
                    InventoryUtils.updateAdditionalFormFieldsValue(fieldsList, additionalFields)
                Log.i("FIELDS", "updatedFieldsList${additionalFields}")
                if (!updatedFieldsList.isNullOrEmpty()) {
                    // The click listener is a no-op because the fields are only displayed here.
                    val adapter = AdditionFieldListAdapter(
                        updatedFieldsList,
                        object : AdditionFieldListAdapter.ClickListener { override fun onItemClick() {} }
                    )
                    binding.cardAdditionFields.rvAdditionFields.apply {
                        layoutManager = LinearLayoutManager(this@TransactionDetailActivity)
                        setHasFixedSize(true)
                        this.adapter = adapter
                    }
                } else {
                    binding.labelAdditionalFields.gone()
                    binding.cardAdditionFields.container.gone()
                }
            } else {
                binding.labelAdditionalFields.gone()
                binding.cardAdditionFields.container.gone()
            }

        } else {
            binding.labelAdditionalFields.gone()
            binding.cardAdditionFields.container.gone()
        }
    }

    /**
     * Shows an alert dialog to confirm removing the transaction
     */
    private fun showConfirmationAlertDialog() {
        // While a removal is still loading, no new dialog opens, which keeps a second remove
        // request from being sent during the first one.
        val removeTransactionResultValue = viewModel.removeTransactionResult.value
        if (removeTransactionResultValue?.status?.isLoading() == true) {
            return
        }

        // The positive action removes by the id inside the loaded detail, not the intent's
        // transactionId. Both buttons dismiss the dialog.
        val title =
            LocaleUtil.translate(getString(R.string.transaction_detail_remove_transaction_dialog_title))
        val message =
            LocaleUtil.translate(getString(R.string.transaction_detail_remove_transaction_dialog_message))
        val btnPositiveText =
            LocaleUtil.translate(getString(R.string.transaction_detail_remove_transaction_dialog_button_positive))

        //Positive button click listener
        val positiveListener = DialogInterface.OnClickListener { dialogInterface, i ->
            transactionDetail?.detail?.id?.let { transactionId ->
                viewModel.removeTransaction(transactionId)
            }
            dialogInterface.dismiss()
        }

        val btnNegativeText =
            LocaleUtil.translate(getString(R.string.transaction_detail_remove_transaction_dialog_button_negative))
        //Negative button click listener
        val negativeListener = DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        }

        this.showCustomAlert(
            this,
            title,
            message,
            false,
            btnPositiveText,
            positiveListener,
            btnNegativeText,
            negativeListener
        )
    }

    /**
     * The intent must be read before the fetch so that transactionId and transactionSource are
     * set. Observers are attached first, then the fetch runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        subscribeObserver()
        transactionId?.let {
            viewModel.fetchTransactionDetail(it)
        }
    }

    /**
     * Up navigation just finishes this activity and does not rebuild a parent task.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * The extra keys must match the ones read in getIntentData. The source is written with
         * TransactionSource.toString and read back with fromString, and it defaults to
         * TRANSACTION_LIST when the caller omits it.
         */
        fun getStartIntent(
            context: Context?,
            transactionId: Long?,
            transactionSource: TransactionSource = TransactionSource.TRANSACTION_LIST
        ): Intent {
            val intent = Intent(context, TransactionDetailActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_ID", transactionId)
            intent.putExtra(
                "com.seldavik.quotationpro.EXTRA_TRANSACTION_SOURCE",
                TransactionSource.toString(transactionSource)
            )
            return intent
        }
    }

    /**
     * Gives BaseActivity the inflated layout binding that every binding access in this class uses.
     */
    override fun createBinding() = ActivityTransactionDetailBinding.inflate(layoutInflater)
}
