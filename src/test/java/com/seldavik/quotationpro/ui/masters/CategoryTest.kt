/*
 * Exercises the category form in three ways: a create that stores the name and discount, an image
 * upload on an existing category, and validation that stops bad input before anything is stored.
 * The upload goes through the image-source sheet and its camera option. A picker result is then
 * handed to the screen directly, and the screen sends the file to the server. The test polls the
 * server until the record gains an image.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.ui.category.ManageCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    @Before
    fun signIn() = Masters.signIn()

    @After
    fun settle() = Masters.settle()

    @Test
    fun addsACategoryThenUploadsItsImage() {
        val add = Masters.start(ManageCategoryActivity::class.java)
        add.v<EditText>(R.id.inputCategoryName).setText("Garden Tools")
        add.v<EditText>(R.id.inputDiscount).setText("7.5")
        add.v<android.view.View>(R.id.btnAddCategory).performClick()
        Masters.waitFinished(add)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The reset-list flag tells the caller to reload; a create without it would leave the
        // caller's list stale.
        assertTrue(shadowOf(add).resultIntent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false))
        val stored = Masters.records("categories").single { it.get("name").asString == "Garden Tools" }
        // The discount typed as text is stored as a number, so it is compared with a small
        // tolerance.
        assertEquals(7.5, stored.get("discountPercentage").asDouble, 0.001)

        val category = CategoryEntity(stored.get("id").asLong, name = "Garden Tools")
        val edit = Masters.start(ManageCategoryActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", category))
        edit.v<android.view.View>(R.id.imgUpdateCategoryImage).performClick()
        // The sheet is shown asynchronously, so the test polls the fragment manager before looking
        // it up.
        TestServer.waitFor { edit.supportFragmentManager.fragments.any { it is DialogFragment } }
        val sheet = edit.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        sheet.dialog!!.findViewById<android.view.View>(R.id.llCamera)!!.performClick()
        val picker = Masters.next(edit)
        // A four-byte temp file serves as the picked image; its bytes fix the value the store is
        // expected to hold.
        val image = File.createTempFile("category", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The picker itself never runs; the result it would return is delivered straight to the
        // edit screen against the started intent, so the request matches.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("selected_media", arrayListOf(MiMedia(image.path))))
        // The upload finishes asynchronously, so the test polls until the record's image field is
        // set before comparing it.
        TestServer.waitFor { Masters.records("categories").single { it.get("id").asLong == category.id }.get("image") != null }
        // The stored value is a JPEG data URI that carries the file's bytes in base64.
        assertEquals("data:image/jpeg;base64,AQIDBA==", Masters.records("categories").single { it.get("id").asLong == category.id }.get("image").asString)
    }

    @Test
    fun emptyNameAndWrongDiscountAreRefused() {
        val add = Masters.start(ManageCategoryActivity::class.java)
        // The count is taken before any click, so the final check proves no create reached the
        // server.
        val before = Masters.records("categories").size
        add.v<android.view.View>(R.id.btnAddCategory).performClick()
        Masters.waitShown(add, "Please enter the category's name")
        add.v<EditText>(R.id.inputCategoryName).setText("Spares")
        add.v<EditText>(R.id.inputDiscount).setText("150")
        add.v<android.view.View>(R.id.btnAddCategory).performClick()
        assertEquals("Please enter a discount between 0 and 100", androidx.lifecycle.ViewModelProvider(add)[com.seldavik.quotationpro.ui.category.CategoryViewModel::class.java].categoryFormState.value?.nameError)
        assertFalse(add.isFinishing)
        // An unchanged count proves that neither refused attempt stored a category.
        assertEquals(before, Masters.records("categories").size)
    }
}
