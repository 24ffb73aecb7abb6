package com.seldavik.quotationpro.ui.purchase

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signs in against the stand-in through the app's own repository and session. */
internal fun signIn(email: String, password: String) {
    TestServer.server
    val res = runBlocking { App.instance.authRepository.login(email, password).last() }
    App.instance.sessionManager.saveSession(res.data!!.data!!)
}

internal fun signInAdmin() = signIn("admin@northwind.test", "admin123")

/** The last value of a repository call. */
internal fun <T> Flow<T>.result(): T = runBlocking { last() }

/** The next activity [activity] started (of class [cls] when given), waiting for server results. */
internal fun started(activity: Activity, cls: Class<*>? = null): Intent {
    var next: Intent? = null
    TestServer.waitFor {
        next = shadowOf(activity).nextStartedActivity
        next != null && (cls == null || next!!.component?.className == cls.name)
    }
    return next!!
}

/** Presses the positive button of the alert on screen. */
internal fun confirmAlert() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The view with [id] on [this] screen; it must be there. */
internal fun <T : android.view.View> Activity.v(id: Int): T = findViewById<T>(id)!!
