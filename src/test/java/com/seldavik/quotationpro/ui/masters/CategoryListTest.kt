/*
 * Checks the category list in browsing mode and in picking mode, signing in within each test
 * because the role decides what is shown. In browsing as the default user, search text filters the
 * rows, a tapped row opens the product list and the add button opens the form. In picking as a
 * salesperson, the add button is hidden and the tapped category comes back as the result.
 */
package com.seldavik.quotationpro.ui.masters

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.category.ManageCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryListTest {

    /**
     * Waits for at least one row before reading the labels, so it suits only lists that are
     * expected to match something.
     */
    private fun names(activity: CategoryListActivity) =
        Masters.rows(activity.v(R.id.rvCategory)).map { it.v<TextView>(R.id.labelCategoryName).text.toString() }

    @Test
    fun browsingSearchesOpensProductsAndAddsForAdmins() {
        Masters.signIn()
        val list = Masters.start(CategoryListActivity::class.java, CategoryListActivity.getStartIntent(com.seldavik.quotationpro.App.instance))
        assertTrue(names(list).containsAll(listOf("Beverages", "Hardware")))
        list.v<EditText>(R.id.inputSearch).setText("bev")
        // Lowercase search text still matches the capitalised name, and the other category drops
        // out of the list.
        assertEquals(listOf("Beverages"), names(list))

        Masters.rows(list.v(R.id.rvCategory)).first().performClick()
        val products = Masters.next(list)
        assertEquals("com.seldavik.quotationpro.ui.product.list.ProductListActivity", products.component?.className)
        // The expected id assumes that the only row left after filtering is the category stored
        // with id 1.
        assertEquals(1L, (products.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as CategoryEntity).id)

        list.v<View>(R.id.fbAddCategory).performClick()
        assertEquals(ManageCategoryActivity::class.java.name, Masters.next(list).component?.className)
    }

    @Test
    fun pickingReturnsTheCategoryAndSalespeopleCannotAdd() {
        Masters.signIn("sales@northwind.test", "sales123")
        val pick = Masters.start(CategoryListActivity::class.java, Intent()
            .putExtra("com.seldavik.quotationpro.EXTRA_TYPE", CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION))
        assertEquals(View.GONE, pick.v<View>(R.id.fbAddCategory).visibility)
        Masters.rows(pick.v(R.id.rvCategory)).first { it.v<TextView>(R.id.labelCategoryName).text.toString() == "Hardware" }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // In this mode a tap finishes the list with OK at once, with no confirm step.
        assertEquals(2L, (shadowOf(pick).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as CategoryEntity).id)
    }
}
