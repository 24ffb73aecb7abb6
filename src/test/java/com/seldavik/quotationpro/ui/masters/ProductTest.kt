/*
 * Tests the product form in three cases: adding a product to a preset category, choosing the
 * category in a sheet picker, and refusing a missing category or an overlong unit. Each test signs
 * in first and lets snack bars time out afterwards. Stored products are read back from the test
 * server to confirm what was saved, or that nothing was.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.ui.product.manage.ManageProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProductTest {

    @Before
    fun signIn() = Masters.signIn()

    @After
    fun settle() = Masters.settle()

    /**
     * Its id of 1 is the value the stored product's categoryId is checked against.
     */
    private val beverages = CategoryEntity(1, name = "Beverages")

    @Test
    fun addsAProductToItsCategory() {
        // A category passed in the intent fills the category field, so no picker is needed.
        val add = Masters.start(ManageProductActivity::class.java, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", beverages))
        assertEquals("Beverages", add.v<EditText>(R.id.inputChooseCategory).text.toString())
        add.v<EditText>(R.id.inputProductName).setText("Iced Tea")
        add.v<EditText>(R.id.inputUnitCost).setText("3.20")
        add.v<EditText>(R.id.inputUnitOfMeasure).setText("bottle")
        add.v<android.view.View>(R.id.btnAddProduct).performClick()
        Masters.waitFinished(add)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val stored = Masters.records("products").single { it.get("name").asString == "Iced Tea" }
        assertEquals(1L, stored.get("categoryId").asLong)
        // The unit cost typed as text is stored as the price, so it is compared with a tolerance.
        assertEquals(3.2, stored.get("price").asDouble, 0.001)
    }

    @Test
    fun theCategoryIsChosenInThePicker() {
        val add = Masters.start(ManageProductActivity::class.java)
        add.v<EditText>(R.id.inputChooseCategory).performClick()
        // The picker sheet appears asynchronously, so the test polls for the dialog fragment.
        TestServer.waitFor { add.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }
        // Rows are searched from the dialog window's decor view, because the sheet's views are not
        // in the activity's own hierarchy.
        val sheet = (add.supportFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        // Waits for two rows so that the wanted category has loaded before the rows are searched
        // by name.
        Masters.rows(sheet.v(R.id.rvCategory), 2).first { it.v<android.widget.TextView>(R.id.labelCategoryName).text.toString() == "Hardware" }.performClick()
        assertEquals("Hardware", add.v<EditText>(R.id.inputChooseCategory).text.toString())
    }

    @Test
    fun aMissingCategoryAndALongUnitAreRefused() {
        val add = Masters.start(ManageProductActivity::class.java)
        add.v<EditText>(R.id.inputProductName).setText("Loose Tea")
        add.v<android.view.View>(R.id.btnAddProduct).performClick()
        // Without a category the form shows a message and stays open.
        Masters.waitShown(add, "Please choose a category")

        // A second screen with the category set isolates the unit-length check from the
        // missing-category one.
        val again = Masters.start(ManageProductActivity::class.java, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", beverages))
        again.v<EditText>(R.id.inputProductName).setText("Loose Tea")
        again.v<EditText>(R.id.inputUnitOfMeasure).setText("kilograms-per-box")
        again.v<android.view.View>(R.id.btnAddProduct).performClick()
        // The overlong unit raises an alert dialog rather than a snack bar, so the test waits
        // until the dialog is showing.
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the alert clears the unit field, and the test waits for that.
        TestServer.waitFor { again.v<EditText>(R.id.inputUnitOfMeasure).text.isEmpty() }
        assertFalse(again.isFinishing)
        // No product with that name reached the store from either attempt.
        assertTrue(Masters.records("products").none { it.get("name").asString == "Loose Tea" })
    }
}
