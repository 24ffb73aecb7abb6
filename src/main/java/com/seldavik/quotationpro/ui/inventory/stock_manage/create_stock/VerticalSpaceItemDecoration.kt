/*
 * Adds spacing between RecyclerView rows through the item-offset hook, so no gap follows the final
 * row.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [verticalSpacing] pixels below every row but the last. */
class VerticalSpaceItemDecoration(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the last index becomes -1, so no view is matched as last and every row
        // gets the spacing.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = verticalSpacing
    }
}
