package com.seldavik.quotationpro.ui.product.productqrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.print.PrintHelper
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.utils.QRCodeUtils
import java.io.File

/** Draws a product's QR sticker and hands it to the share sheet or the printer. */
class ProductQrCodeManager(private val context: Context) {

    /** The sticker: app name, product name, and the QR code of the product's code (its id when it has none). */
    fun createSticker(product: ProductEntity): Bitmap = QRCodeUtils.generateProductStickerBitmap(
        context, product.name.orEmpty(), product.code?.takeIf { it.isNotBlank() } ?: product.id.toString(),
        context.getString(R.string.app_name)
    )

    /** A share intent for the sticker as a PNG in the cache, through the app's FileProvider. */
    fun createShareIntent(product: ProductEntity, sticker: Bitmap): Intent {
        val file = File(File(context.cacheDir, "sticker").apply { mkdirs() }, "sticker_${product.id}.png")
        file.outputStream().use { sticker.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        return Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }, null)
    }

    fun print(activityContext: Context, product: ProductEntity, sticker: Bitmap) {
        PrintHelper(activityContext).apply { scaleMode = PrintHelper.SCALE_MODE_FIT }.printBitmap("sticker_${product.id}", sticker)
    }
}
