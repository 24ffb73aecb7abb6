/*
 * Robolectric tests of the budget flow: list and detail screens, the edit, convert and delete
 * actions, the add-product form, follow-up status with its history, what a sales user may see, and
 * the follow-up list tabs. Budgets are created directly through the app's repository. The server's
 * store is then read back to check totals, statuses and deletions. Screens are built one by one,
 * each from the intent the previous screen started, so the test drives navigation by hand rather
 * than through a live back stack. Every test begins with the admin session from setUp.
 */
package com.seldavik.quotationpro.ui.purchase

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.ui.budget_followup.BudgetFollowupListActivity
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import com.seldavik.quotationpro.ui.budget_list.list.BudgetListActivity
import com.seldavik.quotationpro.ui.budget_list.status.FollowupHistoryListActivity
import com.seldavik.quotationpro.ui.budget_list.status.ManageFollowupHistoryActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowDialog
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetActivity
import com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BudgetTest {

    /**
     * Signing in before each test also undoes a sales sign-in left behind by an earlier test.
     */
    @Before
    fun setUp() = signInAdmin()

    /**
     * Creates a one-line budget through the repository: 8 Steel Hinge at 2.25, totalling 18.0. It
     * optionally gives the budget status new with a follow-up date. It then fetches the budget
     * again as the detail screen does for an update, and returns that copy.
     */
    private fun createBudget(followupDate: Long? = null): QuotationDetail.Quotation {
        val id = App.instance.budgetRepository.createUpdateBudget(
            null, mapOf("customer" to mapOf("name" to "Kostas Petrou"),
                "quotationItems" to listOf(mapOf("productId" to 3, "name" to "Steel Hinge", "quantity" to 8, "price" to 2.25)))
        ).result().data!!.data!!.quotation!!.id!!
        // The follow-up date is a millisecond timestamp. Without one, the budget has no follow-up
        // date.
        if (followupDate != null) App.instance.budgetRepository.updateBudgetStatus(id, mapOf("status" to "new", "followupDate" to followupDate)).result()
        return App.instance.budgetRepository.fetchBudgetDetail(id, BudgetDetailActivity.ResponseFor.UPDATE_QUOTATION).result().data!!.data!!.quotation!!
    }

    /**
     * The raw record in the server store, or null once it has been deleted.
     */
    private fun stored(id: Long) = TestServer.server.store.find("quotations", id)

    @Test
    fun listFromHomeOpensDetailWithPdfThenEditSavesAndDeleteRemoves() {
        val budget = createBudget()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.v<View>(R.id.llBudgetList).performClick()
        // The list screen is built from the intent home actually started, so any extras home added
        // are kept.
        val list = Robolectric.buildActivity(BudgetListActivity::class.java, started(home, BudgetListActivity::class.java)).setup().get()
        val rv = list.v<RecyclerView>(R.id.rvList)
        // Rows load asynchronously, so the test waits until the new budget's number is on screen
        // before touching the list.
        TestServer.waitFor { TestServer.shows(list, budget.quotationNumber!!) }
        // Finds the row by item id, which works only if the adapter reports stable ids equal to
        // budget ids.
        rv.findViewHolderForItemId(budget.id!!).itemView.performClick()
        // Kept so that fresh detail screens can be built from it below, one per action.
        val detailIntent = shadowOf(list).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(BudgetDetailActivity::class.java, detailIntent).setup().get()
        // The detail screen renders the budget as a PDF, and a loaded page shows it was generated.
        TestServer.waitFor { detail.v<PDFView>(R.id.pdfView).pageCount > 0 }
        // the action menu's entries show only once Actions is tapped, as the settings offer them
        val menu = listOf(R.id.labelFollowupHistory, R.id.labelConvertToInvoice, R.id.labelConvertToProformaInvoice)
        assertTrue(menu.none { detail.v<View>(it).isShown })
        detail.v<View>(R.id.addFab).performClick()
        // Each entry appears only if its feature is on, so the expected visibility is read from
        // the same settings helpers.
        assertEquals(ProformaInvoiceUtils.isFeatureEnabled(), detail.v<View>(R.id.labelConvertToProformaInvoice).isShown)
        assertEquals(BudgetUtils.isFollowupSectionEnabled(), detail.v<View>(R.id.labelFollowupHistory).isShown)
        // A second tap collapses the menu again.
        detail.v<View>(R.id.addFab).performClick()
        assertTrue(menu.none { detail.v<View>(it).isShown })

        detail.v<View>(R.id.llEdit).performClick()
        val make = Robolectric.buildActivity(MakeBudgetActivity::class.java, started(detail, MakeBudgetActivity::class.java)).setup().get()
        assertEquals("Kostas Petrou", make.v<EditText>(R.id.inputCustomerName).text.toString())
        // Enters a date in the same day-month-year form the other tests use before saving.
        make.v<EditText>(R.id.inputDate).setText("01-06-2030")
        make.v<View>(R.id.btnSave).performClick()
        started(make, BudgetDetailActivity::class.java)
        // The stored total of 8 x 2.25 = 18.0 shows the budget was saved with its line intact.
        assertEquals(18.0, stored(budget.id!!)!!.get("totalAmount").asDouble, 0.001)

        // A fresh detail screen from the same intent, so navigation left over from the edit does
        // not carry into this step.
        val convert = Robolectric.buildActivity(BudgetDetailActivity::class.java, detailIntent).setup().get()
        convert.v<View>(R.id.llConvertToInvoice).performClick()
        confirmAlert()
        val invoice = started(convert, MakeInvoiceActivity::class.java)
        // The budget reaches the invoice editor as a Quotation extra under some key. The single
        // extra of that type is found without naming the key.
        assertEquals(budget.id, (invoice.extras!!.keySet().map { invoice.extras!!.get(it) }
            .filterIsInstance<QuotationDetail.Quotation>().single()).id)
        // the editor takes the budget's lines: 8 x 2.25
        val editor = Robolectric.buildActivity(MakeInvoiceActivity::class.java, invoice).setup().get()
        assertTrue(TestServer.shows(editor, "Steel Hinge  8.0 x 2.25"))
        // The total is formatted to two decimals: 18.00.
        assertTrue(TestServer.shows(editor, editor.getString(R.string.make_sales_document_total, "18.00")))

        val proforma = Robolectric.buildActivity(BudgetDetailActivity::class.java, detailIntent).setup().get()
        proforma.v<View>(R.id.fabConvertToProformaInvoice).performClick()
        started(proforma, MakeProformaInvoiceActivity::class.java)
        // Converting to a proforma leaves the budget's detail screen open.
        assertFalse(proforma.isFinishing)

        val again = Robolectric.buildActivity(BudgetDetailActivity::class.java, detailIntent).setup().get()
        again.v<View>(R.id.llFabDelete).performClick()
        confirmAlert()
        TestServer.waitFor { again.isFinishing }
        // The result asks the list to drop the row, and the store no longer holds the record.
        assertTrue(shadowOf(again).resultIntent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false))
        assertNull(stored(budget.id!!))
    }

    @Test
    fun addProductRefusesBadQuantityThenReturnsTheLine() {
        // A line opened for update with quantity 2.0, which the form shows as 2.
        val product = ProductEntity(id = 3, name = "Steel Hinge", price = 2.25, taxPercentage = 24f).apply { quantity = 2.0 }
        val intent = android.content.Intent(App.instance, AddBudgetProductActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", product)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", 0)
        val add = Robolectric.buildActivity(AddBudgetProductActivity::class.java, intent).setup().get()
        TestServer.waitFor { add.v<EditText>(R.id.inputQuantity).text.toString() == "2" }
        // A quantity of zero is refused and the screen stays open.
        add.v<EditText>(R.id.inputQuantity).setText("0")
        add.v<View>(R.id.btnAddProduct).performClick()
        assertFalse(add.isFinishing)
        add.v<EditText>(R.id.inputQuantity).setText("3")
        add.v<View>(R.id.btnAddProduct).performClick()
        TestServer.waitFor { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val line = shadowOf(add).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        // The returned line carries the new quantity, 3.0.
        assertEquals(3.0, line.quantity!!, 0.0)
    }

    @Test
    fun followupStatusIsStoredAndListedInHistory() {
        val budget = createBudget()
        // Opened directly with a start intent for the new budget, in the quotation section.
        val detail = Robolectric.buildActivity(
            BudgetDetailActivity::class.java,
            BudgetDetailActivity.getStartIntent(App.instance, budget.id!!, null, false, "new", FromSection.QUOTATION)
        ).setup().get()
        detail.v<View>(R.id.llManageFollowup).performClick()
        val manageIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val manage = Robolectric.buildActivity(ManageFollowupHistoryActivity::class.java, manageIntent).setup().get()
        // 30-02-2030 is not a real date, but the status check runs first.
        manage.v<EditText>(R.id.inputFollowupDate).setText("30-02-2030")
        // No status has been chosen yet, so the error lands on the status field.
        manage.v<View>(R.id.btnSubmit).performClick()
        assertNotNull(manage.v<EditText>(R.id.inputStatus).error)
        manage.v<View>(R.id.inputStatus).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2L)
        // With the third status entry picked, the invalid date is now what blocks the submit.
        manage.v<View>(R.id.btnSubmit).performClick()
        assertNotNull(manage.v<EditText>(R.id.inputFollowupDate).error)
        manage.v<EditText>(R.id.inputFollowupDate).setText("28-02-2030")
        manage.v<View>(R.id.btnSubmit).performClick()
        TestServer.waitFor { manage.isFinishing }
        // The third entry is stored as approved.
        assertEquals("approved", stored(budget.id!!)!!.get("status").asString)
        // Robolectric does not route results between activities built separately, so the form's
        // result is delivered to the detail screen by hand. The label then shows the status in
        // display form.
        shadowOf(detail).receiveResult(manageIntent, Activity.RESULT_OK, shadowOf(manage).resultIntent)
        assertEquals("Approved", detail.v<TextView>(R.id.labelQuotationStatus).text.toString())
        detail.v<View>(R.id.llFollowupHistory).performClick()
        val history = Robolectric.buildActivity(FollowupHistoryListActivity::class.java, started(detail, FollowupHistoryListActivity::class.java)).setup().get()
        // One follow-up was recorded, so the history lists one entry.
        assertEquals(1, history.v<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun salesUserSeesOwnBudgetsAndATemplateOnlyToDuplicateOrShare() {
        val adminBudget = createBudget()
        // Switches the session to a sales user, and budgets created from here on belong to that
        // user.
        signIn("sales@northwind.test", "sales123")
        val own = createBudget()
        // Reads the first page of up to 100 budgets as this user, directly from the repository.
        val rows = App.instance.budgetRepository.getBudgetList(1, 100, null).result().data!!.data!!.budgets!!
        assertTrue(rows.any { it.quotation?.id == own.id } && rows.none { it.quotation?.id == adminBudget.id })
        val detail = Robolectric.buildActivity(
            BudgetDetailActivity::class.java,
            BudgetDetailActivity.getStartIntent(App.instance, own.id!!, null, false, "new", FromSection.TEMPLATE)
        ).setup().get()
        // In the template section edit and follow-up are hidden, while duplicate stays visible.
        assertEquals(View.GONE, detail.v<View>(R.id.llEdit).visibility)
        assertEquals(View.GONE, detail.v<View>(R.id.llManageFollowup).visibility)
        assertEquals(View.VISIBLE, detail.v<View>(R.id.llDuplicate).visibility)
        assertEquals(detail.getString(R.string.template_detail_actionbar_title), detail.supportActionBar!!.title)
        // Puts the admin session back; setUp also does this before each test.
        signInAdmin()
    }

    @Test
    fun followupListSortsBudgetsIntoTabs() {
        // Follow-up dates one day (86,400,000 ms) ahead and one day behind, plus one budget with
        // none, giving one budget per tab.
        val upcoming = createBudget(followupDate = System.currentTimeMillis() + 86_400_000L)
        val unassigned = createBudget()
        val expired = createBudget(followupDate = System.currentTimeMillis() - 86_400_000L)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.v<View>(R.id.llBudgetFollowup).performClick()
        val followup = Robolectric.buildActivity(BudgetFollowupListActivity::class.java, started(home, BudgetFollowupListActivity::class.java)).setup().get()
        // Indexed like the tabs, so budgets[tab] is the budget that tab should list.
        val budgets = listOf(upcoming, unassigned, expired).map { it.quotationNumber!! }
        for (tab in listOf(0, 1, 2, 1)) { // Upcoming (already chosen), Unassigned, Expired, Unassigned
            followup.v<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // a frame, as on a screen
            TestServer.waitFor { TestServer.shows(followup, budgets[tab]) }
            val settled = System.currentTimeMillis() + 300 // a page still on its way lands
            TestServer.waitFor { System.currentTimeMillis() > settled }
            // Exactly that tab's budget is shown and none of the others. This also catches a stale
            // page arriving from the previous tab.
            assertEquals(listOf(budgets[tab]), budgets.filter { TestServer.shows(followup, it) })
        }
    }
}
