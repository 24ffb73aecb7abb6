package com.seldavik.quotationpro.ui.inventory

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking

/** Test steps on the stand-in through the app's repositories: sign-in, suppliers, products, stock. */
object Stock {
    private var seq = 0

    fun <T> done(flow: Flow<Resource<T>>): T {
        val result = runBlocking { flow.last() }
        check(result.status == Status.SUCCESS) { "failed: ${result.message}" }
        return result.data!!
    }

    /** Signs in as the seeded inventory manager (or [email]) and keeps the session. */
    fun signIn(email: String = "stock@northwind.test", password: String = "stock123") {
        TestServer.server
        val auth = done(App.instance.authRepository.login(email, password)).data!!
        TestServer.waitFor { App.instance.sessionManager.saveSession(auth); true }
    }

    fun supplier(name: String = "Supplier ${++seq}"): SupplierEntity =
        done(App.instance.supplierRepository.addSupplier(mapOf("name" to name, "phoneNumber" to "+3021000$seq"))).data!!.supplier!!

    fun product(name: String = "Product ${++seq}"): ProductEntity {
        val category = done(App.instance.categoryRepository.createCategory(mapOf("name" to "Category $seq"))).data!!.category!!
        return done(App.instance.productRepository.createProduct(mapOf("name" to name, "categoryId" to category.id))).data!!.product!!
    }

    /** The view of [rv]'s row [position], bound as the list binds it. */
    fun rowView(rv: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View =
        rv.adapter!!.let { a -> a.createViewHolder(rv, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView }

    /** Whether [view] or a view under it is a text view showing [text]. */
    fun showsIn(view: android.view.View, text: String): Boolean = (view is android.widget.TextView && view.text.toString() == text) ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { showsIn(view.getChildAt(it), text) })

    /** The product's stock as the product list tells it. */
    fun stockOf(productId: Long): Double =
        done(App.instance.productRepository.fetchProductList(null)).data!!.first { it.product?.id == productId }.inventory?.quantity ?: 0.0
}
