/*
 * Supplies the proforma invoice parts of the shared sales-document editor: an empty document,
 * saving through ProformaInvoiceRepository, and taking the saved proforma invoice out of the save
 * result.
 */
package com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice

import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorViewModel
import com.seldavik.quotationpro.data.repository.proforma_invoice.ProformaInvoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MakeProformaInvoiceViewModel @Inject constructor(private val repository: ProformaInvoiceRepository) :
    SalesDocumentEditorViewModel<ProformaInvoiceDetail.ProformaInvoice, ProformaInvoiceDetail>() {

    /**
     * Fresh document with its constructor defaults.
     */
    override fun newDocument() = ProformaInvoiceDetail.ProformaInvoice()
    /**
     * Hands the whole document to the repository's save.
     */
    override fun send(document: ProformaInvoiceDetail.ProformaInvoice) = repository.save(document)
    /**
     * A null result, or one without a proforma invoice, gives null.
     */
    override fun savedDocument(result: ProformaInvoiceDetail?) = result?.proformaInvoice
}
