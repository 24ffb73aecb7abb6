/*
 * Follows a freshly signed-in user from Profile to DeleteAccountActivity. It first cancels the
 * confirmation sheet and checks that the user row remains. It then confirms and checks that the
 * row is gone, the session is signed out and LoginActivity is started.
 */
package com.seldavik.quotationpro.ui.account

import androidx.databinding.DataBindingUtil
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.databinding.DialogSheetDeleteAccountConfirmationBinding
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.profile.ProfileActivity
import com.seldavik.quotationpro.ui.profile.delete_account.DeleteAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    /**
     * Clicks the delete button and polls the fragment manager until a bottom sheet carrying the
     * confirmation binding appears. Each call opens a new sheet.
     */
    private fun confirmSheet(activity: DeleteAccountActivity): DialogSheetDeleteAccountConfirmationBinding {
        activity.binding.btnDeleteAccount.performClick()
        var sheet: DialogSheetDeleteAccountConfirmationBinding? = null
        TestServer.waitFor {
            // lastOrNull takes the most recently added sheet, so the second call works on the new
            // sheet.
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<BaseBottomSheet>().lastOrNull()?.view
                ?.let { DataBindingUtil.getBinding<DialogSheetDeleteAccountConfirmationBinding>(it) }
            sheet != null
        }
        return sheet!!
    }

    @Test
    fun userDeletesAccountFromProfileAndLandsOnSignIn() {
        val userId = AccountTestUsers.signInNewUser()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.llDeleteAccount.performClick()
        val next = shadowOf(profile).nextStartedActivity
        // The intent's target is checked before an activity is built from it.
        assertEquals(DeleteAccountActivity::class.java.name, next.component?.className)
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, next).setup().get()

        confirmSheet(delete).btnCancel.performClick()
        // Cancelling must leave the user row in place.
        assertNotNull(AccountTestUsers.user(userId))

        confirmSheet(delete).btnDeleteAccount.performClick()
        // The wait ends only once LoginActivity has been started, and the checks after it need the
        // account to be deleted by then.
        TestServer.waitFor { shadowOf(delete).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertEquals(null, AccountTestUsers.user(userId))
        assertFalse(App.instance.sessionManager.isSignedIn())
    }
}
