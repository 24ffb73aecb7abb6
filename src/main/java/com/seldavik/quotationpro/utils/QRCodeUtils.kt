/*
 * Renders QR codes with ZXing and turns them into PNG Base64 strings, data URIs or a square
 * product sticker. generateQRCodeBitmap is the base: generateQRCodeBase64 passes its bitmap to
 * encodeBitmapToBase64, and generateQRCodeDataUri prefixes that string, so a null from any step
 * flows through as null. generateProductStickerBitmap builds a detached view hierarchy around a QR
 * code of the product code. It measures and lays that hierarchy out at a dpi-derived size, then
 * draws it onto a bitmap.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.seldavik.quotationpro.R
import java.io.ByteArrayOutputStream
import java.util.Hashtable

object QRCodeUtils {

    fun generateQRCodeBitmap(
        content: String?,
        width: Int = 512,
        height: Int = 512
    ): Bitmap? {
        try {
            // Null or blank content skips encoding and returns null without an exception; encoder
            // failures are caught below and also yield null.
            if (!content.isNullOrBlank()) {
                val hints = Hashtable<EncodeHintType, Any>()
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                // MARGIN is the quiet zone in modules; H is the highest error-correction level,
                // trading capacity for tolerance of damage.
                hints[EncodeHintType.MARGIN] = 1
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                val writer = QRCodeWriter()
                // The returned matrix is at least the requested size, so reading 0 until width and
                // height stays in range and maps one matrix cell to one pixel.
                val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // A set bit is a dark module; at the default 512 by 512 this makes 262,144
                        // setPixel calls.
                        bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                return bmp
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun encodeBitmapToBase64(bitmap: Bitmap?): String? {
        return try {
            bitmap?.let {
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value has no effect; NO_WRAP keeps the Base64 on
                // one line, as a data URI needs.
                it.compress(Bitmap.CompressFormat.PNG, 100, baos)
                Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun generateQRCodeBase64(
        content: String?,
        width: Int = 512,
        height: Int = 512
    ): String? = encodeBitmapToBase64(generateQRCodeBitmap(content, width, height))

    fun generateQRCodeDataUri(
        content: String?,
        width: Int = 512,
        height: Int = 512
    ): String? = generateQRCodeBase64(content, width, height)?.let { "data:image/png;base64,$it" }

    fun generateProductStickerBitmap(
        context: Context,
        productName: String,
        productCode: String,
        appName: String,
        dpi: Int = 300
    ): Bitmap {
        val sourceSansProRegular = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular)
        val textColor = ContextCompat.getColor(context, R.color.text_color_black)

        // At 300 dpi the factor is 1 and the side is (300 * 1.968504).toInt() = 590 pixels; at 600
        // dpi the factor is 2 and the side is 1181. Text sizes are in SP, so device density and
        // font scale also affect their pixel size, while the padding stays 16 pixels.
        val factor = dpi / 300f
        val shortestSide = (dpi * 1.968504f).toInt()

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            setPadding(16, 16, 16, 16)
            layoutParams = ViewGroup.LayoutParams(shortestSide, shortestSide)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }

        val appNameTextView = TextView(context).apply {
            text = appName
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * factor)
            // With a null font, setTypeface falls back to the default family in bold.
            setTypeface(sourceSansProRegular, Typeface.BOLD)
        }

        val productNameTextView = TextView(context).apply {
            text = productName
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f * factor)
            // Long names stop at two lines with an ellipsis so the QR code keeps its space.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            sourceSansProRegular?.let { typeface = it }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = (9 * factor).toInt()
            layoutParams = params
        }

        // The QR code is half the sticker side, 295 pixels at 300 dpi; a blank product code gives
        // null, leaving the image view empty but still taking its space.
        val qrCodeBitmap = generateQRCodeBitmap(
            content = productCode,
            width = (0.5f * shortestSide).toInt(),
            height = (0.5f * shortestSide).toInt()
        )

        val qrCodeImageView = ImageView(context).apply {
            setImageBitmap(qrCodeBitmap)
            val params = LinearLayout.LayoutParams(
                (0.5f * shortestSide).toInt(),
                (0.5f * shortestSide).toInt()
            )
            params.topMargin = (8 * factor).toInt()
            params.bottomMargin = params.topMargin
            params.gravity = Gravity.CENTER
            layoutParams = params
        }

        val productCodeTextView = TextView(context).apply {
            text = productCode
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f * factor)
            gravity = Gravity.CENTER
            sourceSansProRegular?.let { typeface = it }
        }

        linearLayout.addView(appNameTextView)
        linearLayout.addView(productNameTextView)
        linearLayout.addView(qrCodeImageView)
        linearLayout.addView(productCodeTextView)

        // The hierarchy is never attached to a window, so it must be measured with exact specs and
        // laid out by hand before draw; otherwise the views have no size and nothing is drawn.
        linearLayout.measure(
            View.MeasureSpec.makeMeasureSpec(shortestSide, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(shortestSide, View.MeasureSpec.EXACTLY)
        )
        linearLayout.layout(0, 0, shortestSide, shortestSide)

        val bitmap =
            Bitmap.createBitmap(shortestSide, shortestSide, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas)

        return bitmap
    }
}
