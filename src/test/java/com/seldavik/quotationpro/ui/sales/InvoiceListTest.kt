package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.invoice_list.detail.InvoiceDetailActivity
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ProformaInvoiceListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceListTest {

    private fun visible(flag: String, userId: Long?) =
        SalesTestSupport.documents(flag).count { userId == null || it.get("assignedToId").asLong == userId }

    private fun fromHome(row: Int): Activity {
        val home = SalesTestSupport.start<HomeActivity>(HomeActivity.getStartIntent(App.instance))
        SalesTestSupport.click(home, row)
        val intent = shadowOf(home).nextStartedActivity
        val list: Activity = when (intent.component!!.className) {
            InvoiceListActivity::class.java.name -> SalesTestSupport.start<InvoiceListActivity>(intent)
            else -> SalesTestSupport.start<ProformaInvoiceListActivity>(intent)
        }
        return list
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvList)!!

    @Test
    fun salespersonSeesOwnInvoicesOverSeveralPagesAndRemovalComesBack() {
        SalesTestSupport.signIn()
        repeat(55) { SalesTestSupport.storeDocument("isInvoice", number = "INV-P$it") }
        SalesTestSupport.storeDocument("isInvoice", userId = 1, number = "INV-ADMIN")
        SalesTestSupport.storeDocument("isProformaInvoice")
        val expected = visible("isInvoice", 2)
        val list = fromHome(R.id.llInvoiceList)
        TestServer.waitFor(30_000) { rows(list).adapter!!.itemCount == expected }

        val rv = rows(list)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(list).nextStartedActivityForResult
        assertEquals(InvoiceDetailActivity::class.java.name, detail.intent.component!!.className)
        val id = detail.intent.getLongExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", -1)
        shadowOf(list).receiveResult(detail.intent, Activity.RESULT_OK, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true).putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", id))
        assertEquals(expected - 1, rows(list).adapter!!.itemCount)
    }

    @Test
    fun adminSeesTheWholeBusinessAndProformaListShowsOnlyProformas() {
        SalesTestSupport.signIn("admin@northwind.test", "admin123")
        SalesTestSupport.storeDocument("isProformaInvoice", userId = 2)
        SalesTestSupport.storeDocument("isInvoice", userId = 2)
        val invoices = fromHome(R.id.llInvoiceList)
        TestServer.waitFor(30_000) { rows(invoices).adapter!!.itemCount == visible("isInvoice", null) }

        val proformas = fromHome(R.id.llProformaInvoiceList)
        TestServer.waitFor(30_000) { rows(proformas).adapter!!.itemCount == visible("isProformaInvoice", null) }
        val rv = rows(proformas)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ProformaInvoiceDetailActivity::class.java.name, shadowOf(proformas).nextStartedActivityForResult.intent.component!!.className)
    }
}
