/*
 * Retrofit endpoints for delivery notes: paged list, detail, create, update, delete, status change
 * and PDF rendering. Detail and status types come from the delivery_note package, while
 * DocumentPage, PdfDocument and RemoveInvoice are shared with the invoice endpoints.
 */
package com.seldavik.quotationpro.data.remote.delivery_note

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.DocumentPage
import com.seldavik.quotationpro.data.model.remote.invoice.PdfDocument
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.delivery_note.UpdateDeliveryNoteStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryNoteService {
    /**
     * page and perPage go out as query parameters; the DocumentPage answer holds the items plus
     * page, perPage, total and lastPage.
     */
    @GET("delivery-notes")
    suspend fun getList(@Query("page") page: Int, @Query("perPage") perPage: Int): Response<BaseResponse<DocumentPage<InvoiceDetail.Invoice>>>

    @GET("delivery-notes/{id}")
    suspend fun getDetail(@Path("id") id: Long): Response<BaseResponse<InvoiceDetail>>

    /**
     * The document itself is the body, serialized by the converter, not a map; update sends the
     * same type under the id path.
     */
    @POST("delivery-notes")
    suspend fun create(@Body document: InvoiceDetail.Invoice): Response<BaseResponse<InvoiceDetail>>

    @PUT("delivery-notes/{id}")
    suspend fun update(@Path("id") id: Long, @Body document: InvoiceDetail.Invoice): Response<BaseResponse<InvoiceDetail>>

    @DELETE("delivery-notes/{id}")
    suspend fun remove(@Path("id") id: Long): Response<BaseResponse<RemoveInvoice>>

    /**
     * A status change is a POST of a string map, separate from the PUT used for update.
     */
    @POST("delivery-notes/{id}/status")
    suspend fun updateStatus(@Path("id") id: Long, @Body body: Map<String, String>): Response<BaseResponse<UpdateDeliveryNoteStatus>>

    /** Renders the PDF on the server; the answer carries its bytes. */
    @GET("delivery-notes/{id}/pdf")
    suspend fun generatePdf(@Path("id") id: Long): Response<BaseResponse<PdfDocument>>
}
