package com.seldavik.quotationpro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seldavik.quotationpro.di.NetworkModule
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stand-in server for the tests, on 127.0.0.1, with the app pointed at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl) }
    }

    /** Runs the main looper until [done] holds (server calls run on background threads). */
    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Whether [activity]'s window shows a text view with [text] (a snack bar's, say). */
    fun shows(activity: Activity, text: String): Boolean {
        fun View.has(): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return activity.window.decorView.has()
    }
}
