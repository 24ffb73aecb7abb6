package com.seldavik.quotationpro.data.repository.purchase_order

import android.content.Context
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.remote.Resource
import java.io.File
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Document PDFs kept in the app's cache folder under the name the server gives them. */
class PdfCache(private val context: Context) {

    fun file(name: String) = File(File(context.cacheDir, "pdf"), name)

    /** The cached file as (absolute path, file), or ERROR when it is not there. */
    fun cached(name: String): Flow<Resource<Pair<String?, File?>>> = flow {
        emit(Resource.loading())
        val file = file(name)
        emit(if (file.isFile && file.length() > 0) Resource.success(file.absolutePath to file) else Resource.error("No cached PDF"))
    }

    /** Writes the PDF the server sent into the cache and fills in where it went. */
    fun save(res: Resource<BaseResponse<GeneratePdf>>, fallbackName: String): Resource<BaseResponse<GeneratePdf>> {
        val pdf = res.data?.data ?: return res
        val bytes = Base64.getDecoder().decode(pdf.pdfContent ?: return Resource.error("No PDF"))
        val file = file(pdf.pdfFileName ?: fallbackName).apply { parentFile?.mkdirs(); writeBytes(bytes) }
        pdf.tempPdfFile = file
        pdf.pdfAbsolutePath = file.absolutePath
        return res
    }
}
