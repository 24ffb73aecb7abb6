package com.seldavik.quotationpro.data.repository.invoice

import android.content.Context
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.GenerateInvoicePdf
import com.seldavik.quotationpro.data.model.remote.invoice.PdfDocument
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import java.io.File
import java.util.Base64

/** The PDFs of the sales documents, kept in the app's cache folder. */
class PdfStorage(private val context: Context) {

    fun file(name: String): File = File(File(context.cacheDir, "pdf").apply { mkdirs() }, name)

    /** SUCCESS with (path, file) of the cached PDF [name] (else [fallbackName]); ERROR when there is none. */
    fun fromCache(name: String?, fallbackName: String): Flow<Resource<Pair<String?, File?>>> = flow {
        emit(Resource.loading())
        val pdf = file(name?.takeIf { it.isNotBlank() } ?: fallbackName)
        emit(if (pdf.isFile && pdf.length() > 0) Resource.success(pdf.absolutePath to pdf) else Resource.error("No cached PDF"))
    }.flowOn(Dispatchers.IO)

    /** Has the server render the PDF, stores it in the cache and answers with its file. */
    fun download(call: suspend () -> Response<BaseResponse<PdfDocument>>): Flow<Resource<BaseResponse<GenerateInvoicePdf>>> = flow {
        emit(Resource.loading())
        val result = apiCall(call)
        val pdf = result.data?.data
        if (result.status != Status.SUCCESS || pdf?.content == null) {
            emit(Resource.error(result.message, error = result.error))
        } else {
            val target = file(pdf.fileName ?: "document.pdf")
            target.writeBytes(Base64.getDecoder().decode(pdf.content))
            emit(Resource.success(BaseResponse(true, result.message, GenerateInvoicePdf(target, target.absolutePath))))
        }
    }.flowOn(Dispatchers.IO)

    /** Drops a cached PDF that no longer shows the document (after an edit or a status change). */
    fun forget(name: String?) {
        if (!name.isNullOrBlank()) file(name).delete()
    }
}
