/*
 * Loads delivery notes one page at a time: loadPage hands the repository flow for the requested
 * page to collectInto, together with deliveryNoteListResult, which the list screen observes.
 */
package com.seldavik.quotationpro.ui.delivery_note_list.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.DocumentPage
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.delivery_note.DeliveryNoteRepository
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.collectInto
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The delivery notes, a page at a time as the server counts them. */
@HiltViewModel
class DeliveryNoteListViewModel @Inject constructor(private val repository: DeliveryNoteRepository, private val sessionManager: SessionManager) : ViewModel() {
    /**
     * Holds the result of one page request at a time. It is exposed as MutableLiveData, so code
     * outside this class can set it as well.
     */
    val deliveryNoteListResult = MutableLiveData<Resource<BaseResponse<DocumentPage<InvoiceDetail.Invoice>>>>()

    /**
     * The page number goes straight to the repository; its start value and step are not checked
     * here.
     */
    fun loadPage(page: Int) = collectInto(repository.getList(page), deliveryNoteListResult)
}
