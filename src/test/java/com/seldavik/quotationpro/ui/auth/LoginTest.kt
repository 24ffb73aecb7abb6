/*
 * Tests signing in from the launcher. With no session, the launcher's HomeActivity is expected to
 * start LoginActivity. Right credentials lead to Home with the seeded user in the session, and a
 * wrong password shows a message and starts nothing.
 */
package com.seldavik.quotationpro.ui.auth

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun pointAtServer() {
        // Only the access matters here; the value is discarded before each test.
        TestServer.server
    }

    /**
     * Builds HomeActivity from the package's launch intent, asserts that it starts LoginActivity
     * and builds that screen from the started intent.
     */
    private fun launcherSendsToSignIn(): LoginActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    private fun signIn(activity: LoginActivity, email: String, password: String) {
        // The fields are found by id. The !! fails the test if any of them is missing.
        activity.findViewById<android.widget.EditText>(R.id.inputEmail)!!.setText(email)
        activity.findViewById<android.widget.EditText>(R.id.inputPassword)!!.setText(password)
        activity.findViewById<android.view.View>(R.id.btnLogin)!!.performClick()
    }

    @Test
    fun signedOutUserSignsInAndSeesHome() {
        val login = launcherSendsToSignIn()
        signIn(login, "sales@northwind.test", "sales123")
        var next: Intent? = null
        // Sign-in completes asynchronously, so the test polls until an activity has been started.
        TestServer.waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        assertTrue(App.instance.sessionManager.isSignedIn())
        assertEquals("sales@northwind.test", App.authUserInstance?.email)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertNotNull(home.findViewById(R.id.llMakeQuotation))
        // A signed-in Home must not send the user anywhere else.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun wrongPasswordIsRefusedAndShown() {
        val login = launcherSendsToSignIn()
        signIn(login, "sales@northwind.test", "wrong")
        // The message is matched as text on the sign-in screen.
        TestServer.waitFor { TestServer.shows(login, "Invalid email or password") }
        assertFalse(App.instance.sessionManager.isSignedIn())
        // A refused sign-in starts no activity.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
