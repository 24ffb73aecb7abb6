/*
 * Supplies the invoice specifics of the shared sales document editor: its view model, document
 * class, titles, product screen and the detail screen shown after a save. Reading the intent,
 * validating and saving come from SalesDocumentEditorActivity.
 */
package com.seldavik.quotationpro.ui.make_invoice.generate_invoice

import android.content.Context
import com.seldavik.quotationpro.ui.make_invoice.manage_product.AddInvoiceProductActivity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.ui.invoice_list.detail.InvoiceDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/** Makes, updates, duplicates or converts (from a proforma invoice or a budget) an invoice. */
@AndroidEntryPoint
class MakeInvoiceActivity : SalesDocumentEditorActivity<InvoiceDetail.Invoice, InvoiceDetail>() {

    /**
     * The chosen value is stored in the start intent under the editor's type extra.
     */
    enum class InvoiceType {
        UPDATE_INVOICE, DUPLICATE_INVOICE, CONVERT_INVOICE_TO_DELIVERY_NOTE, CONVERT_PROFORMA_INVOICE_TO_INVOICE, CONVERT_QUOTATION_TO_INVOICE
    }

    /**
     * getStartIntent stores the two flags, document, quotation and type under the editor's extras.
     * A passed document takes precedence over the quotation.
     */
    companion object {
        /** [quotation] is a budget's quotation: its fields of the same names fill the new invoice. */
        fun getStartIntent(
            context: Context?,
            isForUpdateInvoice: Boolean = false,
            isForDuplicateInvoice: Boolean = false,
            invoice: InvoiceDetail.Invoice? = null,
            quotation: Serializable? = null,
            invoiceType: InvoiceType? = null,
            fromSection: Serializable? = null,
        ): Intent = putExtras(Intent(context, MakeInvoiceActivity::class.java), isForUpdateInvoice, isForDuplicateInvoice, invoice, quotation, invoiceType)
    }

    override val viewModel: MakeInvoiceViewModel by viewModels()
    override val documentClass = InvoiceDetail.Invoice::class.java
    override val titleRes = R.string.make_invoice_actionbar_title
    override val updateTitleRes = R.string.make_invoice_actionbar_title_update

    /**
     * A null product adds a line. A negative index is passed as null, and an existing line's
     * category goes along with it.
     */
    override fun openProductScreen(launcher: ActivityResultLauncher<Intent>, product: ProductEntity?, index: Int) =
        AddInvoiceProductActivity.showScreen(launcher, this, product != null, product, selectedProductIndex = index.takeIf { it >= 0 }, lastProductCategoryInfo = product?.category)

    override fun onSaved(document: SalesDocument) {
        // A saved invoice without an id opens nothing, though the editor finishes anyway after
        // this returns.
        startActivity(InvoiceDetailActivity.getStartIntent(this, document.id ?: return, document.pdfFileName, document.toInvoiceEntity()))
    }
}
