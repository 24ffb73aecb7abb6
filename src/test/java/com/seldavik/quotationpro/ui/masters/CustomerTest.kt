/*
 * Covers the customer list and form: adding, editing and removing a record, returning a picked
 * customer to a quotation or invoice flow, and rejecting bad input. Each test starts signed in and
 * ends by letting snack bars time out. Stored results are read from the test server's customer
 * records, and picker results from the shadow activity's result intent. When an edit is opened
 * from a picker, the child screen's result is passed back to the picker by hand, because
 * activities built separately in Robolectric don't deliver results to each other.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.customer.ManageCustomerActivity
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
class CustomerTest {

    @Before
    fun signIn() = Masters.signIn()

    @After
    fun settle() = Masters.settle()

    @Test
    fun listAddsEditsAndRemovesCustomers() {
        val list = Masters.start(CustomerListActivity::class.java)
        // Waits for two rows so that the check runs after the list has loaded; if it fails, the
        // message lists the names seen.
        val rows = Masters.rows(list.v(R.id.rvCustomer), 2)
        assertTrue(rows.map { it.v<TextView>(R.id.labelCustomerName).text.toString() }.toString(), rows.any { it.v<TextView>(R.id.labelCustomerName).text.toString() == "Olympia Foods" })

        list.v<android.view.View>(R.id.fbAddCustomer).performClick()
        val add = Masters.start(ManageCustomerActivity::class.java, Masters.next(list))
        assertTrue(add.v<com.google.android.material.textfield.TextInputLayout>(R.id.textInputName).isEndIconVisible) // import from contacts
        add.v<EditText>(R.id.inputName).setText("Acme Ltd")
        add.v<EditText>(R.id.inputPhone).setText("+30 210 5550000")
        add.v<android.view.View>(R.id.btnAddCustomer).performClick()
        Masters.waitFinished(add)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val stored = Masters.records("customers").single { it.get("name").asString == "Acme Ltd" }
        // The new record's addedBy is expected to be 1, the user id this test expects for the
        // default sign-in.
        assertEquals(1L, stored.get("addedBy").asLong)

        // Only the id and name are passed; the edit then changes the company name, and the record
        // is found again by id.
        val customer = CustomerEntity(stored.get("id").asLong, name = "Acme Ltd")
        val edit = Masters.start(ManageCustomerActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", ManageCustomerActivity.Type.FOR_UPDATE_CUSTOMER)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", customer))
        edit.v<EditText>(R.id.inputCompanyName).setText("Acme Holdings")
        edit.v<android.view.View>(R.id.btnUpdateCustomer).performClick()
        Masters.waitFinished(edit)
        assertEquals("Acme Holdings", Masters.records("customers").single { it.get("id").asLong == customer.id }.get("companyName").asString)

        // Reusing the edit intent reopens the same customer in update mode, where the remove
        // button is shown.
        val remove = Masters.start(ManageCustomerActivity::class.java, edit.intent)
        remove.v<android.view.View>(R.id.btnRemoveCustomer).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal waits for the confirm dialog's positive button clicked above; the screen
        // finishes once the delete completes.
        Masters.waitFinished(remove)
        assertTrue(Masters.records("customers").none { it.get("id").asLong == customer.id })
    }

    @Test
    fun pickingReturnsTheCustomerToTheQuotation() {
        val pick = Masters.start(CustomerListActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION))
        Masters.rows(pick.v(R.id.rvCustomer)).first().performClick()
        // In this mode a tap finishes the list at once and returns the customer.
        assertTrue(pick.isFinishing)
        val result = shadowOf(pick).resultIntent
        assertEquals(101, result.getIntExtra("REQUEST_CODE", 0))
        assertTrue(result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") is CustomerEntity)
    }

    @Test
    fun customerEditedFromTheQuotationsPickerReturnsToTheQuotation() {
        // A fresh customer is inserted straight into the server store, so this test depends
        // neither on seeded rows nor on the edits made by other tests.
        val id = TestServer.server.store.insert("customers", com.google.gson.JsonObject().apply {
            addProperty("businessId", 1); addProperty("name", "Pia Picked") }).get("id").asLong
        val pick = Masters.start(CustomerListActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", CustomerEntity(id, name = "Pia Picked")))
        // In this mode the list opens the edit screen for the given customer as soon as it starts,
        // with no tap needed.
        val request = shadowOf(pick).nextStartedActivityForResult.intent
        val edit = Masters.start(ManageCustomerActivity::class.java, request)
        edit.v<EditText>(R.id.inputCompanyName).setText("Picked & Co")
        edit.v<android.view.View>(R.id.btnUpdateCustomer).performClick()
        Masters.waitFinished(edit)
        // The edit screen's result code and intent are handed to the picker by hand, as the
        // framework would do on return.
        shadowOf(pick).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(pick.isFinishing) // back to the quotation, not the customer list
        val returned = shadowOf(pick).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as CustomerEntity
        // The returned entity carries the edited company name, so the picker passes on the updated
        // record rather than the one it was started with.
        assertEquals("Picked & Co", returned.companyName)
    }

    @Test
    fun emptyNameAndWrongPhoneAreRefused() {
        val add = Masters.start(ManageCustomerActivity::class.java)
        // The count is taken before the clicks, so the final check proves that neither refused
        // attempt stored a customer.
        val before = Masters.records("customers").size
        add.v<android.view.View>(R.id.btnAddCustomer).performClick()
        Masters.waitShown(add, "Please enter the customer's name")
        add.v<EditText>(R.id.inputName).setText("Bad Phone Co")
        add.v<EditText>(R.id.inputPhone).setText("call me")
        add.v<android.view.View>(R.id.btnAddCustomer).performClick()
        // The phone message is read from the view model's form state instead of the screen.
        assertEquals("Please enter a valid phone number", androidx.lifecycle.ViewModelProvider(add)[com.seldavik.quotationpro.ui.customer.CustomerViewModel::class.java].customerFormState.value?.phoneNoError)
        assertFalse(add.isFinishing)
        assertEquals(before, Masters.records("customers").size)
    }

    @Test
    fun anIndianBusinessNeedsTheStateBeforeAnInvoice() {
        // Giving the signed-in business the IN region code makes an invoice pick ask for the
        // customer's state before it returns.
        App.usersBusinessSettings.business = App.authUserInstance?.business?.copy(regionCode = "IN")
        // The finally block clears the shared business setting even when an assert fails, because
        // App's settings outlive a single test.
        try {
            val pick = Masters.start(CustomerListActivity::class.java, Intent()
                .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_INVOICE))
            Masters.rows(pick.v(R.id.rvCustomer)).first().performClick()
            // The list stays open and shows an alert instead of returning the customer.
            assertFalse(pick.isFinishing)
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            var next: Intent? = null
            // The next screen starts asynchronously after the confirm, so the test polls until a
            // started activity is recorded.
            TestServer.waitFor { next = shadowOf(pick).nextStartedActivity; next != null }
            assertEquals(ManageCustomerActivity::class.java.name, next!!.component?.className)
        } finally {
            App.usersBusinessSettings.business = null
        }
    }
}
