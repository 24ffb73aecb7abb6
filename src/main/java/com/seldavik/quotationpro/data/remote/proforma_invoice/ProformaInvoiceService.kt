/*
 * Declares the Retrofit calls for proforma invoices: a paged list, one detail by id, create,
 * update, delete, a status change and a server-rendered PDF. Each call is a suspend function that
 * returns Retrofit's Response, so the caller checks the HTTP status and reads the BaseResponse
 * body itself.
 */
package com.seldavik.quotationpro.data.remote.proforma_invoice

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.DocumentPage
import com.seldavik.quotationpro.data.model.remote.invoice.PdfDocument
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.UpdateProformaInvoiceStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProformaInvoiceService {
    /**
     * Page and size go as query parameters. For example, page 2 with 20 per page requests
     * proforma-invoices?page=2&perPage=20.
     */
    @GET("proforma-invoices")
    suspend fun getList(@Query("page") page: Int, @Query("perPage") perPage: Int): Response<BaseResponse<DocumentPage<ProformaInvoiceDetail.ProformaInvoice>>>

    @GET("proforma-invoices/{id}")
    suspend fun getDetail(@Path("id") id: Long): Response<BaseResponse<ProformaInvoiceDetail>>

    /**
     * The whole ProformaInvoice object is serialized as the body, and the answer carries the full
     * detail.
     */
    @POST("proforma-invoices")
    suspend fun create(@Body document: ProformaInvoiceDetail.ProformaInvoice): Response<BaseResponse<ProformaInvoiceDetail>>

    @PUT("proforma-invoices/{id}")
    suspend fun update(@Path("id") id: Long, @Body document: ProformaInvoiceDetail.ProformaInvoice): Response<BaseResponse<ProformaInvoiceDetail>>

    @DELETE("proforma-invoices/{id}")
    suspend fun remove(@Path("id") id: Long): Response<BaseResponse<RemoveInvoice>>

    /**
     * The status travels in a string map body to the status sub-path, sent with POST.
     */
    @POST("proforma-invoices/{id}/status")
    suspend fun updateStatus(@Path("id") id: Long, @Body body: Map<String, String>): Response<BaseResponse<UpdateProformaInvoiceStatus>>

    /** Renders the PDF on the server; the answer carries its bytes. */
    @GET("proforma-invoices/{id}/pdf")
    suspend fun generatePdf(@Path("id") id: Long): Response<BaseResponse<PdfDocument>>
}
