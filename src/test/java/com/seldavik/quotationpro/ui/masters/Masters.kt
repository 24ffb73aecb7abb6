package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

/** Sign-in and screen helpers for the masters tests. */
object Masters {
    fun signIn(email: String = "admin@northwind.test", password: String = "admin123") {
        TestServer.server
        val response = runBlocking { App.instance.authRepository.login(email, password).last() }.data!!.data!!
        App.instance.sessionManager.saveSession(response)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(App.instance, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(App.instance, cls)).setup().get()

    /** Lays [rv] out and returns its row views once it holds at least [count] rows. */
    fun rows(rv: RecyclerView, count: Int = 1): List<View> {
        TestServer.waitFor { (rv.adapter?.itemCount ?: 0) >= count }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The screen the home screen's menu item [item] opens, opened as a user opens it. */
    fun <T : Activity> fromHomeMenu(item: Int, cls: Class<T>): T {
        val home = Robolectric.buildActivity(com.seldavik.quotationpro.ui.home.HomeActivity::class.java).setup().get()
        check(shadowOf(home).clickMenuItem(item))
        val intent = next(home)
        check(intent.component?.className == cls.name) { "opened ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun waitFinished(activity: Activity) = TestServer.waitFor { activity.isFinishing }

    fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Waits, letting the clock run (so that queued snack bars come up), until [activity] shows [text]. */
    fun waitShown(activity: Activity, text: String) = TestServer.waitFor {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        TestServer.shows(activity, text)
    }

    /** Lets shown snack bars time out, so none is left queued in Material's shared manager for the next test. */
    fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))

    fun records(collection: String) = TestServer.server.store.all(collection)
}
