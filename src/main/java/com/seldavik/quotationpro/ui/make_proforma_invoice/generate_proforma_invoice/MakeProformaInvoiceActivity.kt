/*
 * Fits the shared sales-document editor to proforma invoices. It names the document class, the
 * view model and the title strings. It opens the proforma invoice product screen to add or edit a
 * line, and opens the detail screen of a saved document. getStartIntent builds the launch intent
 * from the update, duplicate, source quotation and type options. The view model supplies the empty
 * document and the repository call that saves it.
 */
package com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice

import android.content.Context
import com.seldavik.quotationpro.ui.make_proforma_invoice.manage_product.AddProformaInvoiceProductActivity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/** Makes, updates, duplicates or converts (from a budget) a proforma invoice. */
@AndroidEntryPoint
class MakeProformaInvoiceActivity : SalesDocumentEditorActivity<ProformaInvoiceDetail.ProformaInvoice, ProformaInvoiceDetail>() {

    /**
     * Kinds of start, passed through getStartIntent's proformaInvoiceType.
     */
    enum class ProformaInvoiceType {
        UPDATE_PROFORMA_INVOICE, DUPLICATE_PROFORMA_INVOICE, CONVERT_INVOICE_TO_DELIVERY_NOTE, CONVERT_QUOTATION_TO_PROFORMA_INVOICE
    }

    companion object {
        /** [quotation] is a budget's quotation: its fields of the same names fill the new proforma invoice. */
        fun getStartIntent(
            context: Context?,
            isForUpdateProformaInvoice: Boolean = false,
            isForDuplicateProformaInvoice: Boolean = false,
            proformaInvoice: ProformaInvoiceDetail.ProformaInvoice? = null,
            quotation: Serializable? = null,
            proformaInvoiceType: ProformaInvoiceType? = null,
            fromSection: Serializable? = null,
        ): Intent = putExtras(
            Intent(context, MakeProformaInvoiceActivity::class.java), isForUpdateProformaInvoice, isForDuplicateProformaInvoice,
            proformaInvoice, quotation, proformaInvoiceType
        )
    }

    /**
     * Provided by Hilt, since the activity is an Android entry point and the model a
     * HiltViewModel.
     */
    override val viewModel: MakeProformaInvoiceViewModel by viewModels()
    /**
     * Class object of the proforma invoice document type, given to the base editor.
     */
    override val documentClass = ProformaInvoiceDetail.ProformaInvoice::class.java
    /**
     * Action bar title strings for a new document and for an update.
     */
    override val titleRes = R.string.make_proforma_invoice_actionbar_title
    override val updateTitleRes = R.string.make_proforma_invoice_actionbar_title_update

    /**
     * A given product opens the screen in edit mode with that product's category. A negative index
     * is passed as null, so -1 stands for a new line.
     */
    override fun openProductScreen(launcher: ActivityResultLauncher<Intent>, product: ProductEntity?, index: Int) =
        AddProformaInvoiceProductActivity.showScreen(launcher, this, product != null, product, selectedProductIndex = index.takeIf { it >= 0 }, lastProductCategoryInfo = product?.category)

    override fun onSaved(document: SalesDocument) {
        // Without a document id the elvis returns early and no detail screen opens; otherwise the
        // detail screen gets the id, the PDF file name and the document as an invoice entity.
        startActivity(ProformaInvoiceDetailActivity.getStartIntent(this, document.id ?: return, document.pdfFileName, document.toInvoiceEntity()))
    }
}
