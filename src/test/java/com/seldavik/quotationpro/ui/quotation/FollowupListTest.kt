/*
 * Robolectric tests of the follow-up list and its filter screen, run against the test server.
 * Quotations are created with a follow-up date ahead, behind or absent, and the list is opened
 * from the home screen's follow-up tile, where three tabs split them by that date. The filter
 * screen is built directly to check the query fragment and arguments it returns, and reached
 * through the list's menu to check that its result narrows the list to one salesperson. A paging
 * test scrolls to the end of eleven rows and checks the footer against the view model's page
 * counters.
 */
package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.quotation_followup.FilterFollowupQuotationListActivity
import com.seldavik.quotationpro.ui.quotation_followup.FollowupFilterFields
import com.seldavik.quotationpro.ui.quotation_followup.FollowupListActivity
import com.seldavik.quotationpro.ui.quotation_followup.FooterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowupListTest {

    @Test
    fun tabsSplitByFollowupDateAndFilterNarrows() {
        signIn()
        // One day in milliseconds, 86,400,000; the quotations below get a follow-up date three
        // days ahead, none, and three days back.
        val day = 24 * 3600 * 1000L
        createQuotation(serverCustomer("Ulla Unassigned"), 5.0 to 1.0)
        createQuotation(serverCustomer("Uwe Upcoming"), 5.0 to 1.0, followupDate = System.currentTimeMillis() + 3 * day)
        createQuotation(serverCustomer("Erik Expired"), 5.0 to 1.0, followupDate = System.currentTimeMillis() - 3 * day)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llFollowup)!!.performClick()
        val list = nextActivity<FollowupListActivity>(home)
        val rv = list.findViewById<RecyclerView>(R.id.rvFollowup)!!
        val tabs = list.findViewById<TabLayout>(R.id.tabLayout)!!
        // The first tab, selected on open, lists the future follow-up but not the past one.
        TestServer.waitFor { rv.texts().contains("Uwe Upcoming") }
        assertFalse(rv.texts().contains("Erik Expired"))
        // Tab index 1 lists the quotation with no follow-up date and drops the future one; index 2
        // lists the past one.
        tabs.getTabAt(1)!!.select()
        TestServer.waitFor { rv.texts().contains("Ulla Unassigned") }
        assertFalse(rv.texts().contains("Uwe Upcoming"))
        tabs.getTabAt(2)!!.select()
        TestServer.waitFor { rv.texts().contains("Erik Expired") }

        // the filter screen refuses an empty filter, then narrows the list to one customer
        val filterIntent = Intent(list, FilterFollowupQuotationListActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", FollowupFilterFields())
        // Built straight from an intent carrying an empty FollowupFilterFields, so every input
        // starts blank.
        val filter = Robolectric.buildActivity(FilterFollowupQuotationListActivity::class.java, filterIntent).setup().get()
        filter.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        assertFalse(filter.isFinishing)
        filter.findViewById<EditText>(R.id.inputCustomer)!!.setText("Erik")
        filter.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        // The result holds a from-filter flag, a SQL fragment starting with " AND " for appending
        // to the list's query, and its bind arguments; the customer text becomes a contains match,
        // "Erik" turning into "%Erik%".
        val result = shadowOf(filter).resultIntent
        assertTrue(result.getBooleanExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", false))
        assertEquals(" AND customer.customer_name LIKE ?", result.getStringExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY"))
        assertEquals(arrayListOf<Any>("%Erik%"), result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST"))

        // a status alone is a filter too
        val byStatus = Robolectric.buildActivity(FilterFollowupQuotationListActivity::class.java, filterIntent).setup().get()
        byStatus.findViewById<EditText>(R.id.inputStatus)!!.setText("Assigned")
        byStatus.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        assertTrue(byStatus.isFinishing)
        // Only the query is checked: status "Assigned" becomes a follow-up date comparison, not a
        // match on a status column.
        assertEquals(" AND followup_date > ?", shadowOf(byStatus).resultIntent.getStringExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY"))
    }

    private fun openFollowups(): FollowupListActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llFollowup)!!.performClick()
        return nextActivity(home)
    }

    @Test
    fun reachingTheEndLoadsTheNextPage() {
        signIn()
        // All eleven fall in the upcoming tab; adding it milliseconds gives each a distinct
        // follow-up date.
        repeat(11) { createQuotation(serverCustomer("Paul Page $it"), 5.0 to 1.0, followupDate = System.currentTimeMillis() + 86_400_000L + it) }
        val list = openFollowups()
        val rv = list.findViewById<RecyclerView>(R.id.rvFollowup)!!
        // The cast relies on the footer being the second adapter joined into the list's
        // ConcatAdapter.
        val footer = (rv.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[1] as FooterAdapter
        val pauls = { rv.texts().lines().filter { it.startsWith("Paul Page") } }
        TestServer.waitFor { pauls().size >= 10 }
        // Gives the list a size so it binds rows; the scroll below then shows its last position,
        // which is what brings the next page.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 600)
        rv.scrollToPosition(rv.adapter!!.itemCount - 1); rv.layout(0, 0, 1080, 600) // the list's bottom is shown
        TestServer.waitFor { pauls().size == 11 }
        // Set equality together with the count of 11 above shows each name appears exactly once
        // across the page boundary.
        assertEquals((0..10).map { "Paul Page $it" }.toSet(), pauls().toSet())
        // ViewModelProvider on the activity returns the view model instance the screen itself
        // uses, so its page counters are the live ones.
        val model = androidx.lifecycle.ViewModelProvider(list)[com.seldavik.quotationpro.ui.quotation_followup.FollowupListViewModel::class.java]
        assertTrue(model.currentPage() >= 2)
        assertEquals(model.currentPage() < model.totalPages, footer.isFooterAdded) // the footer shows while pages remain
    }

    @Test
    fun filterMenuPicksASalespersonAndTheListShowsTheirs() {
        val inAWeek = System.currentTimeMillis() + 7 * 86_400_000L
        // The first quotation is created under the sales account, the second after signing back in
        // with the default account, whose list then shows both.
        signIn("sales@northwind.test", "sales123")
        createQuotation(serverCustomer("Sally Sams"), 5.0 to 1.0, followupDate = inAWeek)
        signIn()
        createQuotation(serverCustomer("Adam Admins"), 5.0 to 1.0, followupDate = inAWeek)
        val list = openFollowups()
        val rv = list.findViewById<RecyclerView>(R.id.rvFollowup)!!
        TestServer.waitFor { rv.texts().let { it.contains("Sally Sams") && it.contains("Adam Admins") } }

        shadowOf(list).clickMenuItem(R.id.action_filter)
        // Takes the start the menu tap asked for, so the filter screen below gets the intent and
        // extras the list sends.
        val request = shadowOf(list).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterFollowupQuotationListActivity::class.java, request.intent).setup().get()
        filter.findViewById<View>(R.id.inputSalesperson)!!.performClick()
        val people = shownSheet(filter).findViewById<android.widget.ListView>(R.id.lvSalesperson)!!
        // The salesperson list fills asynchronously; first() then throws if no row reads "Sam
        // Sales".
        TestServer.waitFor { (people.adapter?.count ?: 0) > 0 }
        val sam = (0 until people.adapter.count).first { people.adapter.getItem(it) == "Sam Sales" }
        people.performItemClick(null, sam, 0)
        assertEquals("Sam Sales", filter.findViewById<EditText>(R.id.inputSalesperson)!!.text.toString())
        filter.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        assertTrue(filter.isFinishing)
        // Hands the filter's result to the list as RESULT_OK for the original request, as the
        // system would on return.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        TestServer.waitFor { !rv.texts().contains("Adam Admins") }
        assertTrue(rv.texts().contains("Sally Sams"))
    }
}
