package com.seldavik.quotationpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric (README): the stand-in server on 127.0.0.1, then the
 * launcher, following the screens it opens; with -Dstart.email and -Dstart.password it signs in.
 * Prints the view tree of the screen that shows and writes a PNG of it to -Dstart.screenshot.
 * Not a test: Surefire does not run it; `main` runs it in a fresh JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("Stand-in server: ${TestServer.server.baseUrl}")
        val app = ApplicationProvider.getApplicationContext<App>()
        var activity: Activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val email = System.getProperty("start.email").orEmpty()
        if (email.isNotEmpty()) {
            activity.findViewById<EditText>(R.id.inputEmail)!!.setText(email)
            activity.findViewById<EditText>(R.id.inputPassword)!!.setText(System.getProperty("start.password").orEmpty())
            activity.findViewById<View>(R.id.btnLogin)!!.performClick()
            var next: Intent? = null
            TestServer.waitFor { next = shadowOf(activity).nextStartedActivity; next != null || TestServer.shows(activity, "Invalid email or password") }
            next?.let { activity = follow(it) }
        }
        println("Showing ${activity.javaClass.name}")
        print(activity.window.decorView, "")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot") ?: "launcher.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /** Starts [intent] and every screen that screen opens at once; returns the last one. */
    private fun follow(intent: Intent): Activity {
        var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun print(view: View, indent: String) {
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        if (view.visibility == View.VISIBLE) println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup && view.visibility == View.VISIBLE) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
