/*
 * Robolectric tests of the product editor's QR sticker action. The options menu offers the action
 * only when the business setting for barcode creation is on. Choosing it opens a sticker screen
 * whose image can be shared as a file through the app's content provider. Each test starts signed
 * in with empty business settings, so a test must turn on what it needs. The settings present
 * before the test are put back afterwards.
 */
package com.seldavik.quotationpro.ui.masters

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.product.manage.ManageProductActivity
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrStickerTest {
    /**
     * Read when the test instance is built, before setUp replaces the global settings, so restore
     * can reinstate them.
     */
    private val settings = App.usersBusinessSettings
    private val tea = ProductEntity(1, name = "Mountain Tea", code = "BV-001")

    @Before
    fun signIn() {
        Masters.signIn()
        // With empty settings the sticker entry is hidden by default, and the first test adds the
        // one flag it needs.
        App.usersBusinessSettings = App.UsersBusinessSettings()
    }

    @After
    fun restore() {
        App.usersBusinessSettings = settings
    }

    /**
     * Opens the product editor in update mode for the fixed product, as when an existing product
     * is edited.
     */
    private fun editTea() = Masters.start(ManageProductActivity::class.java, Intent()
        .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
        .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", tea))

    /** The screen's options menu as it builds it. */
    private fun menu(activity: ManageProductActivity) = androidx.appcompat.view.menu.MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }

    @Test
    fun theProductScreenOpensTheStickerWhichIsShared() {
        App.usersBusinessSettings.appSettingsMap = mapOf("isBarcodeCreateEnable" to BusinessSettingsEntity(1, key = "isBarcodeCreateEnable", value = "1"))
        val edit = editTea()
        val item = menu(edit).findItem(R.id.action_qr_sticker)
        assertTrue(item.isVisible)
        edit.onOptionsItemSelected(item)
        val sticker = Masters.start(ProductQrCodeActivity::class.java, Masters.next(edit))
        // The sticker is drawn into the image view as a bitmap, which must be 590 pixels wide.
        val bitmap = (sticker.v<ImageView>(R.id.imgSticker).drawable as BitmapDrawable).bitmap
        assertEquals(590, bitmap.width)

        sticker.v<View>(R.id.btnShare).performClick()
        // Sharing starts a wrapping intent whose EXTRA_INTENT holds the actual send intent.
        val send = Masters.next(sticker).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.seldavik.quotationpro.provider", uri.authority)
        // The URI must open through the content resolver to non-empty bytes, not merely carry the
        // provider's authority.
        assertTrue(sticker.contentResolver.openInputStream(uri)!!.use { it.readBytes().size } > 0)
    }

    @Test
    fun theStickerIsOfferedOnlyWhenQrCodesAreEnabled() {
        val edit = editTea()
        assertFalse(menu(edit).findItem(R.id.action_qr_sticker).isVisible)
    }
}
