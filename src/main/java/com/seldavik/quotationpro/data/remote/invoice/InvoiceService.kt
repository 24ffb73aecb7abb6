/*
 * Retrofit endpoints for invoices, with the same set and shapes as the delivery-note endpoints but
 * under invoices and with the invoice package's InvoiceDetail and UpdateInvoiceStatus.
 */
package com.seldavik.quotationpro.data.remote.invoice

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.DocumentPage
import com.seldavik.quotationpro.data.model.remote.invoice.PdfDocument
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.UpdateInvoiceStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceService {
    @GET("invoices")
    suspend fun getList(@Query("page") page: Int, @Query("perPage") perPage: Int): Response<BaseResponse<DocumentPage<InvoiceDetail.Invoice>>>

    @GET("invoices/{id}")
    suspend fun getDetail(@Path("id") id: Long): Response<BaseResponse<InvoiceDetail>>

    /**
     * The body is an InvoiceDetail.Invoice, a SalesDocument, so it carries the SalesDocument
     * fields, including the is* flags that tell the document kinds apart.
     */
    @POST("invoices")
    suspend fun create(@Body document: InvoiceDetail.Invoice): Response<BaseResponse<InvoiceDetail>>

    @PUT("invoices/{id}")
    suspend fun update(@Path("id") id: Long, @Body document: InvoiceDetail.Invoice): Response<BaseResponse<InvoiceDetail>>

    /**
     * The answer's RemoveInvoice carries only the removed invoiceId.
     */
    @DELETE("invoices/{id}")
    suspend fun remove(@Path("id") id: Long): Response<BaseResponse<RemoveInvoice>>

    /**
     * A status change is a POST of a string map, separate from the PUT that sends the whole
     * document.
     */
    @POST("invoices/{id}/status")
    suspend fun updateStatus(@Path("id") id: Long, @Body body: Map<String, String>): Response<BaseResponse<UpdateInvoiceStatus>>

    /** Renders the PDF on the server; the answer carries its bytes. */
    @GET("invoices/{id}/pdf")
    suspend fun generatePdf(@Path("id") id: Long): Response<BaseResponse<PdfDocument>>
}
