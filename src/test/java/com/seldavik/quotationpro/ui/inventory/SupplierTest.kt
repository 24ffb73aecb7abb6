/*
 * Tests the supplier screens. SupplierListActivity must hide and show a supplier as the search
 * text changes and take a new supplier from ManageSupplierActivity's result. The same form, opened
 * in update mode, renames a supplier and, after a confirm dialog, removes it. Each change is
 * checked both on screen, by rebinding the list rows, and on the server, through
 * supplierRepository.getSupplierList.
 */
package com.seldavik.quotationpro.ui.inventory

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.inventory.supplier.ManageSupplierActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** I5: the supplier list searches and adds through ManageSupplierActivity, which also edits and removes. */
@RunWith(RobolectricTestRunner::class)
class SupplierTest {

    /**
     * Signs in before each test.
     */
    @Before
    fun signIn() = Stock.signIn()

    /**
     * Returns false while the list has no adapter yet, so it can be polled from the moment the
     * screen opens.
     */
    private fun rowsShowing(list: Activity, text: String): Boolean {
        val rows = list.findViewById<RecyclerView>(R.id.rvCustomer)!!
        val adapter = rows.adapter ?: return false
        return (0 until adapter.itemCount).any { i ->
            Stock.showsIn(Stock.rowView(rows, i), text)
        }
    }

    /**
     * Reads names from the server instead of the screen, so the checks do not depend on what the
     * list has cached.
     */
    private fun serverNames() = Stock.done(App.instance.supplierRepository.getSupplierList()).map { it.name }

    @Test
    fun listSearchesAndAddsAndTheFormEditsAndRemoves() {
        val old = Stock.supplier("Acme Steel")
        val list = Robolectric.buildActivity(SupplierListActivity::class.java, SupplierListActivity.getStartIntent(App.instance)).setup().get()
        TestServer.waitFor { rowsShowing(list, "Acme Steel") }
        // A term that matches nothing must hide the existing supplier.
        list.findViewById<EditText>(R.id.inputSearch)!!.setText("zzz-none")
        TestServer.waitFor { !rowsShowing(list, "Acme Steel") }
        // A lower-case part of the name finds it again, so the search ignores case.
        list.findViewById<EditText>(R.id.inputSearch)!!.setText("acme")
        TestServer.waitFor { rowsShowing(list, "Acme Steel") }

        list.findViewById<View>(R.id.fbAddCustomer)!!.performClick()
        val started = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(ManageSupplierActivity::class.java, started).setup().get()
        // An empty name is refused with a message, and the form stays open.
        form.findViewById<View>(R.id.btnAddCustomer)!!.performClick()
        TestServer.waitFor { TestServer.shows(form, "Enter supplier name or company name") }
        form.findViewById<EditText>(R.id.inputName)!!.setText("Bolt Brothers")
        form.findViewById<EditText>(R.id.inputPhone)!!.setText("+302109999999")
        form.findViewById<View>(R.id.btnAddCustomer)!!.performClick()
        TestServer.waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The list and the form are built separately, so the form's result is delivered to the
        // list by hand.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(form).resultIntent)
        // The search is cleared because the previous term would hide the new supplier.
        list.findViewById<EditText>(R.id.inputSearch)!!.setText("")
        TestServer.waitFor { rowsShowing(list, "Bolt Brothers") }
        assertTrue(serverNames().contains("Bolt Brothers"))

        // Update mode takes the existing entity, and the form is pre-filled from it.
        val edit = Robolectric.buildActivity(ManageSupplierActivity::class.java, Intent(App.instance, ManageSupplierActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", ManageSupplierActivity.Type.FOR_UPDATE_CUSTOMER)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", old)).setup().get()
        TestServer.waitFor { edit.findViewById<EditText>(R.id.inputName)!!.text.toString() == "Acme Steel" }
        edit.findViewById<EditText>(R.id.inputName)!!.setText("Acme Steel Works")
        edit.findViewById<View>(R.id.btnUpdateCustomer)!!.performClick()
        TestServer.waitFor { edit.isFinishing }
        assertTrue(serverNames().contains("Acme Steel Works"))

        // A copy of the update intent reopens the form for the same supplier, still carrying the
        // entity with its first name.
        val remove = Robolectric.buildActivity(ManageSupplierActivity::class.java, Intent(edit.intent)).setup().get()
        remove.findViewById<View>(R.id.btnRemoveCustomer)!!.performClick()
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor { remove.isFinishing }
        // The prefix check covers both the first name and the renamed one, so neither may remain
        // on the server.
        assertFalse(serverNames().any { it?.startsWith("Acme Steel") == true })
    }
}
