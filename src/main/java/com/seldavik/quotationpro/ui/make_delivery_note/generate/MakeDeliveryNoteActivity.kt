/*
 * Supplies the delivery note specifics of the shared sales document editor: its view model,
 * document class, titles, product screen and the detail screen opened after a save. Reading the
 * intent, validating and saving all come from SalesDocumentEditorActivity.
 */
package com.seldavik.quotationpro.ui.make_delivery_note.generate

import android.content.Context
import com.seldavik.quotationpro.ui.make_delivery_note.manage_product.AddDeliveryNoteProductActivity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorActivity
import com.seldavik.quotationpro.ui.delivery_note_list.detail.DeliveryNoteDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/** Makes, updates, duplicates or converts (from an invoice or a proforma invoice) a delivery note. */
@AndroidEntryPoint
class MakeDeliveryNoteActivity : SalesDocumentEditorActivity<InvoiceDetail.Invoice, InvoiceDetail>() {

    enum class InvoiceType { UPDATE_INVOICE, DUPLICATE_INVOICE, CONVERT_INVOCIE_TO_DEVELIRY_NOTE }

    companion object {
        /**
         * Stores the two flags, the document, the quotation and the type under the editor's shared
         * extras. The quotation is only used when no document is passed.
         */
        fun getStartIntent(
            context: Context?,
            isForUpdateInvoice: Boolean = false,
            isForDuplicateInvoice: Boolean = false,
            invoice: InvoiceDetail.Invoice? = null,
            quotation: Serializable? = null,
            invoiceType: InvoiceType? = null,
            fromSection: Serializable? = null,
        ): Intent = putExtras(Intent(context, MakeDeliveryNoteActivity::class.java), isForUpdateInvoice, isForDuplicateInvoice, invoice, quotation, invoiceType)
    }

    override val viewModel: MakeDeliveryNoteViewModel by viewModels()
    override val documentClass = InvoiceDetail.Invoice::class.java
    override val titleRes = R.string.make_delivery_note_actionbar_title
    override val updateTitleRes = R.string.make_delivery_note_actionbar_title_update

    /**
     * A null product opens the screen to add a line. A negative index is passed as null; otherwise
     * the line's position and its category go along.
     */
    override fun openProductScreen(launcher: ActivityResultLauncher<Intent>, product: ProductEntity?, index: Int) =
        AddDeliveryNoteProductActivity.showScreen(launcher, this, product != null, product, selectedProductIndex = index.takeIf { it >= 0 }, lastProductCategoryInfo = product?.category)

    override fun onSaved(document: SalesDocument) {
        // Without an id no detail screen opens, but the editor still finishes once this returns.
        startActivity(DeliveryNoteDetailActivity.getStartIntent(this, document.id ?: return, document.pdfFileName, document.toInvoiceEntity()))
    }
}
