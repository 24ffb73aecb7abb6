/*
 * Exercises the forgot-password bottom sheet on LoginActivity while signed out. It counts rows in
 * the server's passwordResets table to see whether a request was stored. Each test opens the sheet
 * through openSheet, which polls for the fragment tagged "forgot_password" and its binding. The
 * last test recreates the activity with the sheet open and checks that the label opens a new sheet
 * afterwards.
 */
package com.seldavik.quotationpro.ui.account

import androidx.databinding.DataBindingUtil
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.databinding.DialogSheetForgotPasswordBinding
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Before
    fun signedOut() {
        // Only the access matters here; the value is discarded. It happens before logout.
        TestServer.server
        App.instance.sessionManager.logout()
        TestServer.forgetSnackbars()
    }

    /**
     * Returns the activity together with the sheet's binding, because messages are looked up in
     * the activity's window while the input lives in the sheet.
     */
    private fun openSheet(): Pair<LoginActivity, DialogSheetForgotPasswordBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.labelForgotPassword.performClick()
        var sheet: DialogSheetForgotPasswordBinding? = null
        TestServer.waitFor {
            sheet = (login.supportFragmentManager.findFragmentByTag("forgot_password") as? BaseBottomSheet)?.view
                ?.let { DataBindingUtil.getBinding<DialogSheetForgotPasswordBinding>(it) }
            sheet != null
        }
        return login to sheet!!
    }

    /**
     * Counts reset rows for one address. Tests compare counts, not absolute values, so rows from
     * seeding or earlier tests do not matter.
     */
    private fun resets(email: String) = TestServer.server.store.all("passwordResets").count { it.get("email").asString == email }

    @Test
    fun knownEmailGetsAResetLink() {
        val (login, sheet) = openSheet()
        // the sheet keeps the app's colours: the button's label in the primary colour (on the sheet's white)
        assertEquals(login.getColor(R.color.colorPrimary), sheet.btnSend.currentTextColor)
        // Taken before sending, so the later check expects exactly one new row.
        val before = resets("sales@northwind.test")
        sheet.inputEmailAddress.setText("sales@northwind.test")
        sheet.btnSend.performClick()
        AccountTestUsers.waitShows(login, "We have sent a password reset link to sales@northwind.test")
        assertEquals(before + 1, resets("sales@northwind.test"))
    }

    @Test
    fun wrongAndUnknownEmailsAreRefused() {
        val (login, sheet) = openSheet()
        sheet.inputEmailAddress.setText("not-an-email")
        sheet.btnSend.performClick()
        // A malformed address is refused as an error on the field, with no server message.
        TestServer.waitFor { sheet.inputEmailAddress.error?.toString() == "Please enter a valid email address" }

        sheet.inputEmailAddress.setText("nobody@nowhere.test")
        sheet.btnSend.performClick()
        // on the open sheet, where the user looks
        AccountTestUsers.waitShows(login, "No account is registered with nobody@nowhere.test", root = sheet.root.rootView)
        // The field error from the malformed address must be gone once a well-formed address is
        // sent.
        assertTrue(sheet.inputEmailAddress.error == null)
        // An unknown address creates no reset row.
        assertEquals(0, resets("nobody@nowhere.test"))
    }

    @Test
    fun rotatingWithTheSheetOpenKeepsTheScreenAndTheSheetOpensAgain() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        controller.get().binding.labelForgotPassword.performClick()
        TestServer.waitFor { controller.get().supportFragmentManager.findFragmentByTag("forgot_password")?.view != null }
        controller.recreate()
        // After recreation, no fragment with the tag remains, so the sheet is not carried over.
        TestServer.waitFor { controller.get().supportFragmentManager.findFragmentByTag("forgot_password") == null }
        controller.get().binding.labelForgotPassword.performClick()
        // The label on the recreated activity must still open a new sheet.
        TestServer.waitFor { controller.get().supportFragmentManager.findFragmentByTag("forgot_password")?.view != null }
    }
}
