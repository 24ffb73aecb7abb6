/*
 * Checks the inventory manager's sign-in path end to end under Robolectric, chaining activities by
 * building each one from the intent the previous screen started. The launcher intent opens
 * HomeActivity, which hands over to LoginActivity, where the test types the manager's credentials.
 * After login, a fresh HomeActivity must forward to InventoryHomeActivity. A supplier made earlier
 * under the admin account has to reach the local supplier DAO, which shows that the inventory home
 * synced. Its card list must hold three cards, and two cards, the supplier row and the settings
 * menu item each start their own screen.
 */
package com.seldavik.quotationpro.ui.inventory

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListActivity
import com.seldavik.quotationpro.ui.settings.SettingOptionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I1: an inventory manager signs in, lands on the inventory home, which syncs and opens its screens. */
@RunWith(RobolectricTestRunner::class)
class InventoryHomeTest {

    @Test
    fun inventoryManagerLandsOnInventoryHomeWhichSyncsAndOpensItsScreens() {
        // Reading TestServer.server first makes its initialisation run before any activity or
        // repository sends a request; Stock.signIn does the same.
        TestServer.server
        val app = ApplicationProvider.getApplicationContext<App>()
        val launcher = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The login screen is built from whatever HomeActivity started, so this step relies on
        // HomeActivity opening LoginActivity when no session exists.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // The supplier is created under the admin account and the session is then dropped, so the
        // only sign-in that counts is the one the login form performs below.
        Stock.signIn("admin@northwind.test", "admin123")
        val supplier = Stock.supplier()
        App.instance.sessionManager.logout()
        login.findViewById<EditText>(R.id.inputEmail)!!.setText("stock@northwind.test")
        login.findViewById<EditText>(R.id.inputPassword)!!.setText("stock123")
        login.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
        // Login runs asynchronously, so the test polls until LoginActivity has queued its next
        // activity; peek leaves that intent in place for the next line to consume.
        TestServer.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(InventoryHomeActivity::class.java.name, next.component?.className)

        val inventory = Robolectric.buildActivity(InventoryHomeActivity::class.java, next).setup().get()
        val dao = App.instance.database.getSupplierDao()
        // The supplier only exists in the local DAO once the inventory home's sync has pulled it
        // down. The lookup runs inside runBlocking because it is called from the polled condition.
        TestServer.waitFor { runBlocking { dao.getSupplierById(supplier.id) } != null }
        val cards = inventory.findViewById<RecyclerView>(R.id.rvCard)!!
        assertEquals(3, cards.adapter!!.itemCount)
        // nextStartedActivity consumes the queued intent, so each call sees only the activity
        // started by its own click. The always-true waitFor gives pending work one pass before the
        // check, and the result is null if nothing was started.
        fun opens(click: () -> Unit): String? { click(); TestServer.waitFor { true }; return shadowOf(inventory).nextStartedActivity?.component?.className }
        fun card(position: Int) = Stock.rowView(cards, position)
        // Card 0 opens stock management and card 2 opens the transaction list; card 1 is counted
        // above but not clicked.
        assertEquals(StockManageActivity::class.java.name, opens { card(0).performClick() })
        assertEquals(TransactionListActivity::class.java.name, opens { card(2).performClick() })
        assertEquals(SupplierListActivity::class.java.name, opens { inventory.findViewById<android.view.View>(R.id.llSupplier)!!.performClick() })
        assertEquals(SettingOptionsActivity::class.java.name, opens { shadowOf(inventory).clickMenuItem(R.id.action_setting) })
    }
}
