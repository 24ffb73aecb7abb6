/*
 * Checks that the product-section list adds a heading on the server only when the title is not
 * blank and not already there. Each save opens the add sheet from the floating button, types a
 * title and presses save. The server's headings are read back as one string from the business
 * setting keyed itemHeadingsData, so counting the matches of a title in it reveals a duplicate.
 */
package com.seldavik.quotationpro.ui.quotation

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionListActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSectionTest {

    /**
     * first throws if no setting row has this key, so the server store must already hold the
     * headings setting.
     */
    private fun serverTitles(): String =
        TestServer.server.store.all("business_settings").first { it.get("key").asString == "itemHeadingsData" }.get("value").asString

    private fun save(activity: ProductSectionListActivity, title: String) {
        activity.findViewById<android.view.View>(R.id.fbAddProductSection)!!.performClick()
        val dialog = shownSheet(activity)
        dialog.findViewById<EditText>(R.id.inputSectionTitle)!!.setText(title)
        dialog.findViewById<android.view.View>(R.id.btnSave)!!.performClick()
    }

    @Test
    fun addsTitleOnServerAndRefusesEmptyAndDuplicate() {
        signIn()
        App.usersBusinessSettings = App.UsersBusinessSettings()
        // Draining the settings flow to its last value loads the server's headings before the
        // screen is built.
        runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().last() }
        val activity = Robolectric.buildActivity(ProductSectionListActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvProductSections)!!
        val before = rv.adapter!!.itemCount
        // There must be at least two starting rows; the refused saves below are measured against
        // this count.
        assertTrue(before >= 2)

        save(activity, "  ")
        // "Labour" is expected to exist already, so this save is a duplicate; neither save may
        // change the row count or the single server occurrence.
        save(activity, "Labour")
        TestServer.waitFor(500) { true }
        assertEquals(before, rv.adapter!!.itemCount)
        assertEquals(1, Regex("Labour").findAll(serverTitles()).count())

        save(activity, "Delivery")
        // Only the new title adds a row: before + 1.
        TestServer.waitFor { rv.adapter!!.itemCount == before + 1 }
        assertTrue(serverTitles().contains("Delivery"))
    }
}
