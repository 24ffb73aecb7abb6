package com.seldavik.quotationpro.ui.account

import com.google.gson.JsonObject
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.remote.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger

/** Accounts of the account tests' own (the seeded ones stay as they are for other tests), signed in through the app. */
object AccountTestUsers {
    private val counter = AtomicInteger()

    /** Stores a new account, in a new business of its own unless not [ownBusiness], and signs it in; returns its id. */
    fun signInNewUser(status: String = "active", admin: Boolean = false, ownBusiness: Boolean = true): Long {
        TestServer.forgetSnackbars()
        val store = TestServer.server.store
        val n = "${counter.incrementAndGet()}x${java.util.UUID.randomUUID().toString().take(8)}"
        val businessId = if (ownBusiness) store.insert("businesses", JsonObject().apply {
            addProperty("name", "Account Test Business $n"); addProperty("email", "office$n@account.test")
        }).get("id").asLong else 1L
        val email = "user$n@account.test"
        val user = store.insert("users", JsonObject().apply {
            addProperty("email", email); addProperty("password", "secret1"); addProperty("name", "User $n")
            addProperty("status", status); addProperty("isAdmin", if (admin) 1 else 0); addProperty("businessId", businessId)
            addProperty("phoneNumber", "+306900000123"); addProperty("regionCode", "GR")
        })
        val result = runBlocking { App.instance.authRepository.login(email, "secret1").last() }
        check(result.status == Status.SUCCESS) { result.message.orEmpty() }
        App.instance.sessionManager.saveSession(result.data!!.data!!)
        return user.get("id").asLong
    }

    fun user(id: Long): JsonObject? = TestServer.server.store.find("users", id)


    /**
     * Waits until [activity] (or the window of [root], a sheet's, say) shows [text] (a snack bar's, say), letting the
     * looper's clock run so that the snack bar before it can animate out; a timeout names what is shown.
     */
    fun waitShows(activity: android.app.Activity, text: String, timeoutMs: Long = 30_000, root: android.view.View = activity.window.decorView) {
        fun android.view.View.texts(): List<String> = (if (this is android.widget.TextView) listOf(this.text.toString()) else emptyList()) +
            ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())
        val end = System.currentTimeMillis() + timeoutMs
        while (text !in root.texts()) {
            if (System.currentTimeMillis() > end) throw AssertionError("\"$text\" not shown; shown: ${root.texts().filter { it.isNotBlank() }}")
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
