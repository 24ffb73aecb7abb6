/*
 * Drives BusinessInfoActivity under Robolectric and checks each change against the rows in the
 * test server's store. One test reaches the screen from Home's menu as an admin with a business of
 * its own, then covers rejected input, the category and state pickers, a logo upload and a
 * signature picked across recreation. The other test stores a sales_user setting that denies
 * business access and checks that Home hides the menu item. Both tests can change the global
 * App.usersBusinessSettings, so it is captured when the test object is built and put back after
 * each test.
 */
package com.seldavik.quotationpro.ui.account

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.lassi.data.media.MiMedia
import java.io.File
import androidx.appcompat.app.AlertDialog
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.business.BusinessInfoActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BusinessInfoTest {

    /**
     * JUnit 4 makes a new test object for each method, so this captures whatever the global holds
     * before that method runs.
     */
    private val heldSettings = App.usersBusinessSettings

    @After
    fun restoreSettings() {
        // Puts the global back, because businessInfoIsHiddenFromSalespeopleWithoutAccess replaces
        // it and later tests in the same process would otherwise see the replacement.
        App.usersBusinessSettings = heldSettings
    }

    /**
     * Follows the user's businessId to the business row. The !! fails the test if the user or the
     * business is missing.
     */
    private fun business(userId: Long) =
        TestServer.server.store.find("businesses", AccountTestUsers.user(userId)!!.get("businessId").asLong)!!

    @Test
    fun adminEditsBusinessInfoFromHome() {
        val userId = AccountTestUsers.signInNewUser(admin = true)
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // clickMenuItem must return true, meaning the item was found and handled, before the
        // started intent is read.
        assertTrue(shadowOf(homeController.get()).clickMenuItem(R.id.action_business_info))
        val next = shadowOf(homeController.get()).nextStartedActivity
        homeController.destroy()
        // The screen is built from the intent Home started, so it gets whatever extras Home
        // supplied.
        val controller = Robolectric.buildActivity(BusinessInfoActivity::class.java, next).setup()
        val screen = controller.get()
        val name = business(userId).get("name").asString
        // The form fills in asynchronously, so the test polls until the field shows the stored
        // name.
        TestServer.waitFor { screen.binding.inputCompanyName.text.toString() == name }
        assertEquals("Update", screen.binding.btnUpdate.text.toString())

        screen.binding.inputCompanyName.setText("")
        screen.binding.btnUpdate.performClick()
        AccountTestUsers.waitShows(screen, "Please enter the business name")
        // The empty name is refused on the screen, and the stored name is still unchanged.
        assertEquals(name, business(userId).get("name").asString)

        screen.binding.inputCompanyName.setText("Renamed Co")
        screen.binding.inputContactNo.setText("+302109999999")
        screen.binding.inputBusinessCategory.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Item 1 of the category dialog is expected to read "Wholesale".
        assertEquals("Wholesale", screen.binding.inputBusinessCategory.text.toString())
        screen.binding.inputState.performClick()
        // The state list arrives later than the dialog itself. Waiting until it holds more than 3
        // entries makes sure position 2 picks from the full list.
        TestServer.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter?.count ?: 0 > 3 }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 2, 2) }
        TestServer.waitFor { screen.binding.inputState.text.toString() == "Punjab" }
        screen.binding.btnUpdate.performClick()
        AccountTestUsers.waitShows(screen, "Business information has been updated")
        val stored = business(userId)
        assertEquals("Renamed Co", stored.get("name").asString)
        assertEquals("+302109999999", stored.get("phoneNumber").asString)
        // The field shows the state's name, "Punjab", but the business row stores its code, "03".
        assertEquals("03", stored.get("stateCode").asString)
        // The category is stored as an id, so its title is looked up in businessCategories.
        assertEquals("Wholesale", TestServer.server.store.find("businessCategories", stored.get("categoryId").asLong)!!.get("title").asString)

        screen.binding.imgAddLogo.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        val file = File.createTempFile("logo", ".png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        // Delivers a picker result by hand: a "selected_media" list with one MiMedia pointing at a
        // three-byte temp file.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("selected_media", arrayListOf(MiMedia(file.path))))
        TestServer.waitFor { business(userId).get("image")?.isJsonNull == false }
        // The image field holds a URL under the server's files/ path, which shows that the file
        // was uploaded rather than stored as a local path.
        assertTrue(business(userId).get("image").asString.startsWith(TestServer.server.baseUrl + "files/"))

        // a signature picked while the screen is recreated is stored as the signature, not the logo
        val logo = business(userId).get("image").asString
        screen.binding.imgAddSignature.performClick()
        val signaturePick = shadowOf(screen).nextStartedActivityForResult
        // The signature pick is started on the old instance and its result is dispatched through
        // the recreated instance's registry under the same request code. The result must still
        // reach the signature: the check after it finds signatureImg set and the logo URL
        // unchanged.
        controller.recreate().get().activityResultRegistry.dispatchResult(signaturePick.requestCode, Activity.RESULT_OK,
            Intent().putExtra("selected_media", arrayListOf(MiMedia(file.path))))
        TestServer.waitFor { business(userId).get("signatureImg")?.isJsonNull == false }
        assertEquals(logo, business(userId).get("image").asString)
    }

    @Test
    fun businessInfoIsHiddenFromSalespeopleWithoutAccess() {
        // A business of its own means the setting inserted next applies only to this user.
        val userId = AccountTestUsers.signInNewUser(ownBusiness = true)
        TestServer.server.store.insert("business_settings", JsonObject().apply {
            addProperty("businessId", AccountTestUsers.user(userId)!!.get("businessId").asLong)
            addProperty("group", "sales_user"); addProperty("key", "canAccessBusiness"); addProperty("value", "0")
        })
        // Replacing the global with an empty instance lets the wait below detect when the
        // sales_user settings have been filled again.
        App.usersBusinessSettings = App.UsersBusinessSettings()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestServer.waitFor { App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessBusiness")?.value == "0" }
        // The menu is rebuilt once the setting has arrived, and the wait then polls until the item
        // is hidden.
        home.invalidateOptionsMenu()
        TestServer.waitFor { shadowOf(home).optionsMenu?.findItem(R.id.action_business_info)?.isVisible == false }
        // Only the business item is hidden; Profile stays visible.
        assertTrue(shadowOf(home).optionsMenu.findItem(R.id.action_profile).isVisible)
    }
}
