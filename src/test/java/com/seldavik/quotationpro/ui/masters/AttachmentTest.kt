/*
 * Drives the attachment screens under Robolectric against the test server, and reads the server's
 * stored records back to check results. Each test starts signed in through the before hook and
 * ends by letting snack bars time out, so none carries into the next test. One test reaches the
 * list through the home menu, adds a record and then edits it. One checks that a blank title keeps
 * the form open. One checks that the picker mode hands the chosen attachments back to the caller.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.attachment.ManageAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttachmentTest {

    @Before
    fun signIn() = Masters.signIn()

    @After
    fun settle() = Masters.settle()

    @Test
    fun listsAddsAndEditsAttachments() {
        // Opening through the home menu also checks that the menu item leads to the list screen,
        // not only that the list works.
        val list = Masters.fromHomeMenu(R.id.action_attachments, AttachmentListActivity::class.java)
        val rows = Masters.rows(list.v(R.id.rvAttachment))
        assertTrue(rows.any { it.v<TextView>(R.id.labelTitle).text.toString() == "Product catalogue" })

        list.v<View>(R.id.fbAddAttachment).performClick()
        // The add screen is built from the intent the add button fired, so any extras the list
        // sets reach it as they would in the app.
        val add = Masters.start(ManageAttachmentActivity::class.java, Masters.next(list))
        add.v<EditText>(R.id.inputName).setText("Warranty terms")
        add.v<View>(R.id.btnAddAttachment).performClick()
        Masters.waitFinished(add)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // single fails on zero or on several matches, so the new title must not already exist in
        // the store.
        val stored = Masters.records("attachments").single { it.get("title").asString == "Warranty terms" }

        // The edit screen gets an entity holding only the stored id and title; the update is then
        // checked by id, so other fields need not match.
        val edit = Masters.start(ManageAttachmentActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", AttachmentEntity(stored.get("id").asLong, title = "Warranty terms")))
        assertEquals("Warranty terms", edit.v<EditText>(R.id.inputName).text.toString())
        edit.v<EditText>(R.id.inputName).setText("Warranty (2 years)")
        edit.v<View>(R.id.btnUpdateAttachment).performClick()
        Masters.waitFinished(edit)
        assertEquals("Warranty (2 years)", Masters.records("attachments").single { it.get("id") == stored.get("id") }.get("title").asString)
    }

    @Test
    fun anEmptyTitleIsRefused() {
        val add = Masters.start(ManageAttachmentActivity::class.java)
        add.v<View>(R.id.btnAddAttachment).performClick()
        Masters.waitShown(add, "Please enter the attachment's title")
        assertFalse(add.isFinishing)
    }

    @Test
    fun pickedAttachmentsReturnToTheQuotation() {
        val pick = Masters.start(AttachmentListActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_FROM", AttachmentListActivity.From.MAKE_QUOTATION)
            .putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", arrayListOf<AttachmentEntity>()))
        // Clicking a row selects it; starting from an empty list means one click leaves exactly
        // one attachment chosen.
        Masters.rows(pick.v(R.id.rvAttachment)).first().performClick()
        pick.v<View>(R.id.fabDone).performClick()
        val result = shadowOf(pick).resultIntent
        assertEquals(112, result.getIntExtra("REQUEST_CODE", 0))
        assertEquals(1, (result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as ArrayList<*>).size)
    }
}
