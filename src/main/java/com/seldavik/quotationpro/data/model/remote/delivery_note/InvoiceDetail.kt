package com.seldavik.quotationpro.data.model.remote.delivery_note

import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import java.io.File

/** A delivery note with what the detail screen adds on the way to the editor (not sent). */
class InvoiceDetail(val invoice: Invoice? = null) {
    @Transient var tempPdfFile: File? = null
    @Transient var invoiceType: MakeDeliveryNoteActivity.InvoiceType? = null
    @Transient var isForUpdateInvoice: Boolean = false
    @Transient var isForDuplicateInvoice: Boolean = false

    class Invoice : SalesDocument()
}

class UpdateDeliveryNoteStatus(val invoice: InvoiceDetail.Invoice? = null)
