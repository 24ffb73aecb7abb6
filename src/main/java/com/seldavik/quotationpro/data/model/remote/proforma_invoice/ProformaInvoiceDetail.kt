package com.seldavik.quotationpro.data.model.remote.proforma_invoice

import com.seldavik.quotationpro.data.model.remote.invoice.SalesDocument
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import java.io.File

/** A proforma invoice with what the detail screen adds on the way to the editor (not sent). */
class ProformaInvoiceDetail(val proformaInvoice: ProformaInvoice? = null) {
    @Transient var tempPdfFile: File? = null
    @Transient var proformaInvoiceType: MakeProformaInvoiceActivity.ProformaInvoiceType? = null
    @Transient var isForUpdateInvoice: Boolean = false
    @Transient var isForDuplicateInvoice: Boolean = false
    @Transient var isForConvertProformaToInvoice: Boolean = false

    class ProformaInvoice : SalesDocument()
}

class UpdateProformaInvoiceStatus(val proformaInvoice: ProformaInvoiceDetail.ProformaInvoice? = null)
