package com.github.barteksc.pdfviewer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView
import java.io.File
import java.io.InputStream

/**
 * STAND-IN for AndroidPdfViewer's PDFView, whose native pdfium renderer does not load on the JVM
 * (Robolectric). It keeps the library's loading calls so that the screens around it run: `load()`
 * reads the document, counts its pages and reports them through onLoad (or onError when it is not a
 * PDF), and the view shows a line naming the document instead of its pages.
 */
class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    /** The pages of the last document loaded, 0 before any. */
    var pageCount: Int = 0
        private set

    /** Where the last document came from. */
    var documentName: String? = null
        private set

    fun fromFile(file: File) = Configurator(file.name) { file.readBytes() }
    fun fromUri(uri: Uri) = Configurator(uri.lastPathSegment) { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
    fun fromStream(stream: InputStream) = Configurator("stream") { stream.use { it.readBytes() } }

    inner class Configurator internal constructor(private val name: String?, private val read: () -> ByteArray) {
        private var onLoad: ((Int) -> Unit)? = null
        private var onError: ((Throwable) -> Unit)? = null

        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enable: Boolean) = this
        fun defaultPage(page: Int) = this
        fun spacing(spacing: Int) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        fun password(password: String?) = this
        fun scrollHandle(handle: Any?) = this
        fun enableAntialiasing(enable: Boolean) = this
        fun onLoad(listener: (Int) -> Unit) = apply { onLoad = listener }
        fun onError(listener: (Throwable) -> Unit) = apply { onError = listener }

        fun load() {
            val pages = try {
                val text = String(read(), Charsets.ISO_8859_1)
                require(text.startsWith("%PDF")) { "Not a PDF document" }
                Regex("/Type\\s*/Page[^s]").findAll(text).count()
            } catch (e: Exception) {
                onError?.invoke(e)
                return
            }
            pageCount = pages
            documentName = name
            text = "$name ($pages)"
            onLoad?.invoke(pages)
        }
    }
}
