package com.seldavik.quotationpro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.seldavik.quotationpro.di.NetworkModule
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stand-in server for the tests, on 127.0.0.1, with the app pointed at it. */
object TestServer {
    private val started: StubServer by lazy {
        StubServer().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl) }
    }
    private var snackbarsForgottenFor: App? = null

    /** The server; the first call in a test also forgets the snack bars of earlier tests (see forgetSnackbars). */
    val server: StubServer
        get() {
            if (snackbarsForgottenFor !== App.instance) forgetSnackbars().also { snackbarsForgottenFor = App.instance }
            return started
        }

    /**
     * Material's SnackbarManager is one object for the whole test JVM: a snack bar left current by an earlier
     * test (its timeout dropped with that test's looper) would hold back every later one.
     */
    fun forgetSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (field in listOf("currentSnackbar", "nextSnackbar")) manager.getDeclaredField(field).apply { isAccessible = true }.set(instance, null)
        // FileProvider keeps the roots of the first test's (temporary) data folder too
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until [done] holds (server calls run on background threads). */
    fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits until [list] holds [rows] rows and is laid out; every row must be one the list itself laid out, inside its height (so a form scrolls to it). */
    fun assertLaysOutAll(list: androidx.recyclerview.widget.RecyclerView, rows: Int) {
        waitFor { list.adapter?.itemCount == rows && !list.isLayoutRequested }
        org.junit.Assert.assertEquals(rows, list.childCount)
        org.junit.Assert.assertTrue(list.getChildAt(rows - 1).bottom <= list.height)
    }

    /** Whether [activity]'s window shows a text view with [text] (a snack bar's, say). */
    fun shows(activity: Activity, text: String): Boolean {
        fun View.has(): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return activity.window.decorView.has()
    }
}
