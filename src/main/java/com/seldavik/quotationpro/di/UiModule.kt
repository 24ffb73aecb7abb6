/*
 * Plain object whose factory builds a new ProductQrCodeManager for the given context on each call.
 */
package com.seldavik.quotationpro.di

import android.content.Context
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeManager

object UiModule {
    fun provideProductStickerManager(context: Context): ProductQrCodeManager = ProductQrCodeManager(context)
}
