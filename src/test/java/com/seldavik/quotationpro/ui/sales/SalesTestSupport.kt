/*
 * Shared helpers for the sales tests: signing in through the app's own auth repository and
 * session, resetting business settings, a sample customer and product, and storing or listing
 * documents in the salesDocuments collection of the server store. They also build activities,
 * click views and read the next started intent. signIn must run before any screen that needs a
 * session. storeDocument and documents both key on a flag property set to 1.
 */
package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Sign-in through the app's own repository and session, and sales documents put on the stand-in. */
object SalesTestSupport {
    /**
     * Every read goes to TestServer.server.
     */
    val server get() = TestServer.server

    /**
     * The defaults sign in the salesperson account that the tests treat as user id 2.
     */
    fun signIn(email: String = "sales@northwind.test", password: String = "sales123") {
        // Touches TestServer.server before the login call runs.
        server
        // Blocks until the login Flow completes and keeps its last emission, the final status; an
        // empty Flow throws.
        val result = runBlocking { App.instance.authRepository.login(email, password).last() }
        // A failed sign-in stops the test with the server's message.
        check(result.status == Status.SUCCESS) { result.message ?: "sign-in failed" }
        // Saves the nested login data as the session, so later screens and requests are signed in.
        App.instance.sessionManager.saveSession(result.data!!.data!!)
    }

    /** The business settings the app keeps between Robolectric tests (TestServer forgets the snack bars). */
    fun cleanUp() {
        // A fresh instance drops anything a test set, such as appSettingsMap.
        App.usersBusinessSettings = App.UsersBusinessSettings()
    }

    /**
     * The customer's id 7 matches the customerId that storeDocument writes.
     */
    val customer = CustomerEntity(id = 7, name = "Ada Buyer", companyName = "Acme", phoneNumber = "+301234")

    /**
     * The product id is the name's length, so Bolt is 4 and Nut is 3; names of equal length share
     * an id.
     */
    fun product(name: String, quantity: Double, price: Double, tax: Float? = null) =
        ProductEntity(id = name.length.toLong(), name = name, price = price, taxPercentage = tax).apply { this.quantity = quantity }

    /** A document stored straight on the stand-in (as the app's editor would send it) for user [userId]. */
    fun storeDocument(flag: String, userId: Long = 2, number: String = "X-1", status: String = "unpaid"): Long =
        server.store.insert("salesDocuments", JsonObject().apply {
            // The flag set to 1 is what documents() filters on. The PDF name is added after the
            // insert because it needs the new id: isDeliveryNote with id 5 gives
            // delivery_note_5.pdf.
            addProperty(flag, 1); addProperty("businessId", 1); addProperty("assignedToId", userId)
            addProperty("invoiceNumber", number); addProperty("status", status); addProperty("customerId", 7)
            // 24.6 is the Bolt line below, 2 x 10 plus 23 % tax, and the date is the current time
            // in milliseconds.
            addProperty("totalAmount", 24.6); addProperty("invoiceDate", System.currentTimeMillis())
            add("customer", com.google.gson.Gson().toJsonTree(customer))
            add("products", JsonArray().apply { add(com.google.gson.Gson().toJsonTree(product("Bolt", 2.0, 10.0, 23f))) })
        }).get("id").asLong.also { id ->
            server.store.update("salesDocuments", id, JsonObject().apply { addProperty("pdfFileName", "${flag.removePrefix("is").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()}_$id.pdf") })
        }

    /**
     * Documents without the flag give null and are left out.
     */
    fun documents(flag: String) = server.store.all("salesDocuments").filter { it.get(flag)?.asInt == 1 }

    /**
     * Builds the activity from the intent and takes it through setup to a resumed, visible state.
     */
    inline fun <reified A : Activity> start(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Fails with a null-pointer error if the view is not in the activity's layout.
     */
    fun click(activity: Activity, id: Int) = activity.findViewById<android.view.View>(id)!!.performClick()

    /**
     * Takes the next started intent off the queue, or null if nothing was started.
     */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
