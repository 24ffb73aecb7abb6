/*
 * Connects the shared editor view model to InvoiceRepository. New invoices start empty, saving
 * goes through the repository, and the saved invoice is taken from the response.
 */
package com.seldavik.quotationpro.ui.make_invoice.generate_invoice

import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MakeInvoiceViewModel @Inject constructor(private val invoiceRepository: InvoiceRepository) :
    SalesDocumentEditorViewModel<InvoiceDetail.Invoice, InvoiceDetail>() {

    /**
     * These type strings are what a line's discountType is compared with when the editor estimates
     * the total.
     */
    enum class SelectedDiscountType(val type: String) { PERCENTAGE("percentage"), FLAT_AMOUNT("flat_amount") }

    override fun newDocument() = InvoiceDetail.Invoice()
    override fun send(document: InvoiceDetail.Invoice) = invoiceRepository.save(document)
    override fun savedDocument(result: InvoiceDetail?) = result?.invoice
}
