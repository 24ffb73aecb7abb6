package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.remote.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs in through the app's AuthRepository against the stand-in, as the sign-in screen does. */
fun signIn(email: String = "admin@northwind.test", password: String = "admin123") {
    TestServer.server
    val result = runBlocking { App.instance.authRepository.login(email, password).last() }
    check(result.status == Status.SUCCESS) { result.message ?: "sign-in failed" }
    App.instance.sessionManager.saveSession(result.data!!.data!!)
}

/** A customer record on the stand-in (the masters' collection). */
fun serverCustomer(name: String, company: String? = null): Long =
    TestServer.server.store.insert("customers", JsonObject().apply {
        addProperty("businessId", 1); addProperty("name", name); addProperty("companyName", company); addProperty("phoneNumber", "+306911111111")
    }).get("id").asLong

/** Creates a quotation through the app's QuotationRepository; returns its id. */
fun createQuotation(customerId: Long, vararg items: Pair<Double, Double>, followupDate: Long? = null): Long {
    val body = mapOf(
        "customerId" to customerId, "quotationDate" to System.currentTimeMillis(), "isTemplate" to 0,
        "quotationItems" to items.map { (price, qty) -> mapOf("name" to "Item", "price" to price, "quantity" to qty, "taxPercentage" to 10f) }
    )
    val result = runBlocking { App.instance.quotationRepository.createUpdateQuotation(null, body).last() }
    val id = result.data!!.data!!.quotation!!.id!!
    if (followupDate != null) runBlocking {
        App.instance.quotationRepository.updateQuotationStatus(id, mapOf("status" to "in-progress", "followupDate" to followupDate)).last()
    }
    return id
}

/** Builds the activity that [from] started last, and returns it. */
inline fun <reified T : Activity> nextActivity(from: Activity): T {
    val next: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started")
    check(next.component?.className == T::class.java.name) { "started ${next.component?.className}" }
    return Robolectric.buildActivity(T::class.java, next).setup().get()
}

/** Taps [row] on [activity], then answers the screen it opened with [result], as that screen would. */
fun answerRow(activity: Activity, row: Int, result: Intent) {
    activity.findViewById<android.view.View>(row)!!.performClick()
    val request = shadowOf(activity).nextStartedActivityForResult ?: error("nothing opened")
    shadowOf(activity).nextStartedActivity
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
    TestServer.waitFor { true }
}

/** Sets business settings on the stand-in for [block], then puts the old values back (the store outlives a test). */
fun withSettings(vararg settings: Triple<String, String, String>, block: () -> Unit) {
    val store = TestServer.server.store
    val undo = settings.map { (group, key, value) ->
        val old = store.all("business_settings").firstOrNull { it.get("group").asString == group && it.get("key").asString == key }
        val fields = JsonObject().apply { addProperty("businessId", 1); addProperty("group", group); addProperty("key", key); addProperty("value", value) }
        if (old == null) store.insert("business_settings", fields).get("id").asLong.let { id -> { store.remove("business_settings", id); Unit } }
        else { store.update("business_settings", old.get("id").asLong, fields); { store.update("business_settings", old.get("id").asLong, old); Unit } }
    }
    try { block() } finally { undo.forEach { it() } }
}

/** Every text [this] list shows, laid out tall enough for all its rows. */
fun androidx.recyclerview.widget.RecyclerView.texts(): String {
    measure(0, 0); layout(0, 0, 1080, 20000)
    fun android.view.View.all(): String = if (this is android.widget.TextView) text.toString() + "\n"
        else if (this is android.view.ViewGroup) (0 until childCount).joinToString("") { getChildAt(it).all() } else ""
    return all()
}

/** The dialog of the sheet [activity] shows last, once it shows. */
fun shownSheet(activity: androidx.appcompat.app.AppCompatActivity): android.app.Dialog {
    var dialog: android.app.Dialog? = null
    TestServer.waitFor {
        dialog = (activity.supportFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }
        dialog != null
    }
    return dialog!!
}
