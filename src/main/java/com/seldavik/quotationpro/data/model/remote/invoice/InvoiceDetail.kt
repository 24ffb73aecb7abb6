package com.seldavik.quotationpro.data.model.remote.invoice

import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import java.io.File

/** An invoice with what the detail screen adds on the way to the editor (not sent). */
class InvoiceDetail(val invoice: Invoice? = null) {
    @Transient var tempPdfFile: File? = null
    @Transient var invoiceType: MakeInvoiceActivity.InvoiceType? = null
    @Transient var isForUpdateInvoice: Boolean = false
    @Transient var isForDuplicateInvoice: Boolean = false

    class Invoice : SalesDocument()
}

class GenerateInvoicePdf(val tempPdfFile: File?, val pdfAbsolutePath: String?)

class RemoveInvoice(val invoiceId: Long? = null)

class UpdateInvoiceStatus(val invoice: InvoiceDetail.Invoice? = null)
