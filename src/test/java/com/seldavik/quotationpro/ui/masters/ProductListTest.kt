/*
 * Checks the product list in two setups: filtered to one category for an admin, and picking across
 * all categories for a salesperson. The open helper maps a null category to the show-all type and
 * a given category to the category-only type. It also passes the selection flag along. Results are
 * read from the rows shown and from the intents the list starts or returns.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.ui.product.manage.ManageProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    /**
     * Waits for at least one row before reading the labels, so an empty result would block rather
     * than return an empty list.
     */
    private fun names(activity: ProductListActivity) =
        Masters.rows(activity.v(R.id.rvProduct)).map { it.v<TextView>(R.id.labelProductName).text.toString() }

    /**
     * The category extra is set even when it is null; the type extra tells the screen whether to
     * use it.
     */
    private fun open(forSelection: Boolean, category: CategoryEntity?) = Masters.start(ProductListActivity::class.java, Intent()
        .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION", forSelection)
        .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", if (category == null) ProductListActivity.Type.SHOW_ALL_PRODUCTS else ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS)
        .putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))

    @Test
    fun aCategorysProductsAreSearchedAndEditedByAdmins() {
        Masters.signIn()
        val list = open(false, CategoryEntity(1, name = "Beverages"))
        assertTrue(names(list).containsAll(listOf("Mountain Tea", "Greek Coffee")))
        // The category filter keeps products of other categories out of the list.
        assertTrue("Steel Hinge" !in names(list))
        list.v<EditText>(R.id.inputSearch).setText("coffee")
        assertEquals(listOf("Greek Coffee"), names(list))
        // Tapping the edit icon, not the row itself, opens the manage screen in update mode.
        Masters.rows(list.v(R.id.rvProduct)).first().v<View>(R.id.imgEditIcon).performClick()
        val edit = Masters.next(list)
        assertEquals(ManageProductActivity::class.java.name, edit.component?.className)
        assertTrue(edit.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false))
    }

    @Test
    fun aPickedProductReturnsWithItsCategory() {
        Masters.signIn("sales@northwind.test", "sales123")
        val pick = open(true, null)
        assertEquals(View.GONE, pick.v<View>(R.id.fbAddProduct).visibility)
        // Waits for three rows so that the full list has loaded before the search is applied;
        // filtering earlier could race the load.
        Masters.rows(pick.v(R.id.rvProduct), 3)
        pick.v<EditText>(R.id.inputSearch).setText("hinge") // other tests leave their products on the stand-in
        Masters.rows(pick.v(R.id.rvProduct)).first { it.v<TextView>(R.id.labelProductName).text.toString() == "Steel Hinge" }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The picked result pairs the product with its category, so the caller gets both in one
        // extra.
        val picked = shadowOf(pick).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductWithCategory
        assertEquals("Hardware", picked.category?.name)
        assertEquals("percentage", picked.product?.discountType)
    }
}
