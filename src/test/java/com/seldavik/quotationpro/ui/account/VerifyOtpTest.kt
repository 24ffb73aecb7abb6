/*
 * Checks email verification for an inactive user. The test follows Profile's verification link
 * into VerifyOtpActivity and reads the issued code from the server's otps table. It tries a short
 * code and a wrong code, then the right one. It then checks that the user is active in the store
 * and in the session. Finally it hands the OK result back to Profile and waits for the
 * verification label to hide.
 */
package com.seldavik.quotationpro.ui.account

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpActivity
import com.seldavik.quotationpro.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyOtpTest {

    @Test
    fun inactiveUserVerifiesEmailWithTheIssuedCode() {
        val userId = AccountTestUsers.signInNewUser(status = "inactive")
        val email = AccountTestUsers.user(userId)!!.get("email").asString
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val label = profile.binding.labelEmailVerification
        // The label shows only once the profile has loaded, and its clickable span is invoked
        // directly.
        TestServer.waitFor { label.visibility == View.VISIBLE }
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(label) }
        val request = shadowOf(profile).nextStartedActivityForResult
        assertEquals(VerifyOtpActivity::class.java.name, request.intent.component?.className)

        val verify = Robolectric.buildActivity(VerifyOtpActivity::class.java, request.intent).setup().get()
        var code: String? = null
        TestServer.waitFor {
            // Polls the otps table for this user's row, since the code is issued after the screen
            // opens.
            code = TestServer.server.store.all("otps").firstOrNull { it.get("userId").asLong == userId }?.get("code")?.asString
            code != null
        }
        AccountTestUsers.waitShows(verify, "A verification code has been sent to $email")
        // Right after the code is sent, resending is disabled.
        assertFalse(verify.binding.labelResendCode.isEnabled)

        verify.binding.inputOtpCode.otp = "12345"
        verify.binding.btnVerifyOtp.performClick()
        // Five digits are refused on the screen before any check with the server.
        AccountTestUsers.waitShows(verify, "Please enter the 6-digit code")
        // Picks a wrong code that cannot match: "111111" if the issued code is "000000", otherwise
        // "000000".
        verify.binding.inputOtpCode.otp = if (code == "000000") "111111" else "000000"
        verify.binding.btnVerifyOtp.performClick()
        AccountTestUsers.waitShows(verify, "The verification code is incorrect")

        verify.binding.inputOtpCode.otp = code!!
        verify.binding.btnVerifyOtp.performClick()
        TestServer.waitFor { verify.isFinishing }
        // A correct code finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertEquals("active", AccountTestUsers.user(userId)!!.get("status").asString)
        assertEquals("active", App.authUserInstance?.status)

        // The result is handed back to Profile by hand, which must then hide the verification
        // label.
        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, null)
        TestServer.waitFor { label.visibility == View.GONE }
        assertTrue(App.instance.sessionManager.isSignedIn())
    }
}
