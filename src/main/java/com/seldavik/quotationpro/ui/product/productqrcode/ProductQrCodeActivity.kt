/*
 * Screen that shows a product's QR sticker and offers to share or print it. It reads the product
 * from the intent, has ProductQrCodeManager draw the bitmap once, and reuses that bitmap for both
 * actions.
 */
package com.seldavik.quotationpro.ui.product.productqrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.databinding.ActivityProductQrCodeBinding
import com.seldavik.quotationpro.di.UiModule_ProvideProductStickerManagerFactory
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.AndroidEntryPoint
import dagger.internal.Provider
import javax.inject.Inject

/** A product's QR sticker, to share or print. */
@AndroidEntryPoint
class ProductQrCodeActivity : BaseActivity<ActivityProductQrCodeBinding>() {

    companion object {
        fun getStartIntent(context: Context, product: ProductEntity): Intent =
            Intent(context, ProductQrCodeActivity::class.java).putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", product)
    }

    @Inject
    lateinit var productQrCodeManager: ProductQrCodeManager

    private var product: ProductEntity? = null
    private var sticker: Bitmap? = null

    override fun createBinding() = ActivityProductQrCodeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = App.instance
        // Injected fields are filled by hand before super.onCreate, from the app's session
        // manager, its saved-state provider and a factory given this activity, so
        // productQrCodeManager is ready when onCreate continues.
        ProductQrCodeActivity_MembersInjector(Provider { app.sessionManager }, Provider { app.savedStateProvider },
            UiModule_ProvideProductStickerManagerFactory.create(Provider { this })).injectMembers(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.product_qr_code_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra, or one that is not a ProductEntity, leaves product null, and the screen
        // finishes at once.
        product = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
        val product = product ?: return finish()
        binding.labelProductName.text = product.name
        // The sticker is kept in a field so both buttons send the same bitmap; it is set before
        // the listeners exist, which is why they can assert it is non-null.
        sticker = productQrCodeManager.createSticker(product).also { binding.imgSticker.setImageBitmap(it) }
        binding.btnShare.setOnClickListener { startActivity(productQrCodeManager.createShareIntent(product, sticker!!)) }
        binding.btnPrint.setOnClickListener { productQrCodeManager.print(this, product, sticker!!) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
