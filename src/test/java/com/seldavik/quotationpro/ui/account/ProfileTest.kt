/*
 * Tests ProfileActivity, reached from Home's menu, as a freshly signed-in user. The tests cover
 * name and picture edits and logout, rejected input, changing the password, and drawing and
 * removing a signature. Each check reads the user row in the test server's store and, where it
 * applies, App.authUserInstance. One test overrides the global multi-user settings map, so the map
 * is captured at construction and put back after each test. Bottom sheets are located by polling
 * the fragment manager for a BaseBottomSheet whose view carries the expected binding.
 */
package com.seldavik.quotationpro.ui.account

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.profile.ProfileActivity
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.databinding.DialogSheetSignaturePadBinding
import com.seldavik.quotationpro.ui.profile.change_password.ChangePasswordActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Captured per test object, before userDrawsAndRemovesSignature replaces the map.
     */
    private val heldMultiUserSettings = App.usersBusinessSettings.multiUserSettingsMap

    @After
    fun restoreSettings() {
        App.usersBusinessSettings.multiUserSettingsMap = heldMultiUserSettings
    }

    /**
     * Opens Profile through Home's menu item, checks the started intent's target and builds
     * Profile from that intent. Home is destroyed first.
     */
    private fun openProfileFromHome(): ProfileActivity {
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(shadowOf(homeController.get()).clickMenuItem(R.id.action_profile))
        val next = shadowOf(homeController.get()).nextStartedActivity
        homeController.destroy()
        assertEquals(ProfileActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(ProfileActivity::class.java, next).setup().get()
    }

    @Test
    fun userEditsProfileAndPictureThenLogsOut() {
        val userId = AccountTestUsers.signInNewUser()
        val profile = openProfileFromHome()
        val name = AccountTestUsers.user(userId)!!.get("name").asString
        // The profile loads asynchronously, so the test waits until the stored name is shown.
        TestServer.waitFor { profile.binding.inputName.text.toString() == name }

        profile.binding.inputName.setText("Renamed User")
        profile.binding.btnSaveChanges.performClick()
        AccountTestUsers.waitShows(profile, "Your profile has been updated")
        assertEquals("Renamed User", AccountTestUsers.user(userId)!!.get("name").asString)
        // The session's user must change along with the stored row.
        assertEquals("Renamed User", App.authUserInstance?.name)

        profile.binding.imgUser.performClick()
        var picker: DialogSheetImagePickerBinding? = null
        TestServer.waitFor {
            // Only the picker sheet is open at this point, so firstOrNull is enough.
            picker = profile.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().firstOrNull()?.view
                ?.let { DataBindingUtil.getBinding<DialogSheetImagePickerBinding>(it) }
            picker != null
        }
        picker!!.llPhotosVideo.performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Returns a "selected_media" result holding one MiMedia for a four-byte temp file, as a
        // media picker would.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_media", arrayListOf(MiMedia(file.path))))
        TestServer.waitFor { AccountTestUsers.user(userId)!!.get("profilePic")?.isJsonNull == false }
        val url = AccountTestUsers.user(userId)!!.get("profilePic").asString
        assertTrue(url.startsWith(TestServer.server.baseUrl + "files/"))
        // Downloads the stored URL and compares the bytes with the 1, 2, 3, 4 written, so the file
        // must be served back unchanged.
        assertEquals(listOf<Byte>(1, 2, 3, 4), java.net.URL(url).readBytes().toList())
        // The session user's picture must point at the same URL as the row.
        TestServer.waitFor { App.authUserInstance?.profilePic == url }

        profile.binding.labelLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button confirms logout, which must start LoginActivity and leave the
        // session signed out.
        TestServer.waitFor { shadowOf(profile).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertFalse(App.instance.sessionManager.isSignedIn())
    }

    @Test
    fun emptyNameAndShortPhoneAreRefused() {
        val userId = AccountTestUsers.signInNewUser()
        val profile = openProfileFromHome()
        TestServer.waitFor { profile.binding.inputName.text.isNotEmpty() }
        val before = AccountTestUsers.user(userId)!!.get("name").asString

        profile.binding.inputName.setText("")
        profile.binding.btnSaveChanges.performClick()
        AccountTestUsers.waitShows(profile, "Please enter your name")

        profile.binding.inputName.setText("Someone")
        profile.binding.cppContainer.inputPhoneNumber.setText("12")
        profile.binding.btnSaveChanges.performClick()
        // "12" is too short and is refused even though the name is now filled in.
        AccountTestUsers.waitShows(profile, "Please enter a valid phone number")
        // Neither attempt saved anything, so the stored name is the one read before.
        assertEquals(before, AccountTestUsers.user(userId)!!.get("name").asString)
    }

    @Test
    fun userChangesPasswordFromProfile() {
        val userId = AccountTestUsers.signInNewUser()
        val profile = openProfileFromHome()
        profile.binding.llChangePassword.performClick()
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        // Fills all three fields and submits, so each call below varies only the case under test.
        fun submit(current: String, new: String, confirm: String) {
            screen.binding.inputCurrentPassword.setText(current)
            screen.binding.inputNewPassword.setText(new)
            screen.binding.inputConfirmPassword.setText(confirm)
            screen.binding.btnChangePassword.performClick()
        }
        submit("secret1", "newpass1", "newpass2")
        AccountTestUsers.waitShows(screen, "The passwords do not match")
        submit("wrong", "newpass1", "newpass1")
        AccountTestUsers.waitShows(screen, "The current password is incorrect")
        submit("secret1", "newpass1", "newpass1")
        AccountTestUsers.waitShows(screen, "Your password has been changed")
        // After the two refused attempts, only the third changes the stored password.
        assertEquals("newpass1", AccountTestUsers.user(userId)!!.get("password").asString)
    }

    /**
     * Polls every open sheet, keeps those whose binding is of type B and returns the last one. The
     * type parameter is reified so that the as? B cast can be checked at run time. This tells the
     * picker sheet apart from the signature pad when both are open.
     */
    private inline fun <reified B : ViewDataBinding> sheet(activity: ProfileActivity): B {
        var found: B? = null
        TestServer.waitFor {
            found = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>()
                .mapNotNull { it.view?.let { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) as? B } }.lastOrNull()
            found != null
        }
        return found!!
    }

    @Test
    fun userDrawsAndRemovesSignature() {
        val userId = AccountTestUsers.signInNewUser()
        // Collects the business settings cache flow to its end before the map is overridden on the
        // next line.
        kotlinx.coroutines.runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().collect {} }
        // Sets allowUserSignature to "1" so that Profile shows the signature container.
        App.usersBusinessSettings.multiUserSettingsMap = mapOf("allowUserSignature" to BusinessSettingsEntity(id = 1, value = "1"))
        val profile = openProfileFromHome()
        assertEquals(View.VISIBLE, profile.binding.llSignatureContainer.visibility)
        profile.binding.imgAddSignature.performClick()
        sheet<DialogSheetImagePickerBinding>(profile).llSignaturePad.performClick()
        val pad = sheet<DialogSheetSignaturePadBinding>(profile)
        // Draws one stroke: DOWN, MOVE and UP at times 0, 10 and 20 ms, passing through (10,10),
        // (30,25) and (50,40).
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, 10f + 20 * i, 10f + 15 * i, 0))
        }
        // With that stroke drawn, Save is asserted enabled before it is clicked.
        assertTrue(pad.btnSave.isEnabled)
        pad.btnSave.performClick()
        TestServer.waitFor { AccountTestUsers.user(userId)!!.get("signatureImg")?.isJsonNull == false }

        TestServer.waitFor { App.authUserInstance?.signatureImg != null }
        // the refreshed session keeps the business settings: opened again, Profile still offers the signature
        assertEquals(View.VISIBLE, openProfileFromHome().binding.llSignatureContainer.visibility)
        profile.binding.imgUpdateSignature.performClick()
        sheet<DialogSheetImagePickerBinding>(profile).llRemoveImage.performClick()
        // Removal leaves signatureImg as JSON null rather than deleting the field.
        TestServer.waitFor { AccountTestUsers.user(userId)!!.get("signatureImg")?.isJsonNull == true }
    }
}
