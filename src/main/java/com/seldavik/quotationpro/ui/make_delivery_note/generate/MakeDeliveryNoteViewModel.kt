/*
 * Connects the shared editor view model to DeliveryNoteRepository. New documents start empty,
 * saving goes through the repository, and the saved note is read from the response's invoice.
 */
package com.seldavik.quotationpro.ui.make_delivery_note.generate

import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorViewModel
import com.seldavik.quotationpro.data.repository.delivery_note.DeliveryNoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MakeDeliveryNoteViewModel @Inject constructor(private val repository: DeliveryNoteRepository) :
    SalesDocumentEditorViewModel<InvoiceDetail.Invoice, InvoiceDetail>() {

    override fun newDocument() = InvoiceDetail.Invoice()
    override fun send(document: InvoiceDetail.Invoice) = repository.save(document)
    /**
     * A null result, when the response has no data, leaves the editor open on success.
     */
    override fun savedDocument(result: InvoiceDetail?) = result?.invoice
}
