/*
 * Inserts four TextView rows into the home menu right after a given row. The first is a Budget
 * header; the other three are indented rows that open the make-budget, budget list and follow-up
 * list screens. Each row's text passes through LocaleUtil.translate, and the header gets a larger
 * size and the primary colour.
 */
package com.seldavik.quotationpro.ui.budget_list.list

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.ui.budget_followup.BudgetFollowupListActivity
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.LocaleUtil

/** The home card menu's budget rows (the given menu layout has none): a group row, make, list and follow-up. */
object BudgetHomeRows {

    fun addAfter(activity: Activity, row: View) {
        val parent = row.parent as ViewGroup
        // index starts at the given row's own position and is pre-incremented on each add, so the
        // new rows land in call order directly below it. A row at index 3 gets new siblings at 4,
        // 5, 6 and 7.
        var index = parent.indexOfChild(row)
        fun add(id: Int, text: Int, header: Boolean, open: (() -> Unit)?) {
            val view = TextView(activity).apply {
                this.id = id
                this.text = LocaleUtil.translate(activity.getString(text))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (header) 18f else 16f)
                setTextColor(ContextCompat.getColor(activity, if (header) R.color.colorPrimary else R.color.home_row_text))
                // Padding is 12 dp converted to pixels, doubled on the left for sub-rows. At
                // density 2 that is 24 px on three sides and 48 px on the left, while the header
                // keeps 0 on the left.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(if (header) 0 else pad * 2, pad, pad, pad)
                open?.let { o -> setOnClickListener { o() } }
            }
            parent.addView(view, ++index)
        }
        add(R.id.llBudget, R.string.home_budget, true, null)
        add(R.id.llMakeBudget, R.string.home_make_budget, false) {
            activity.startActivity(
                MakeBudgetActivity.getStartIntent(activity, MakeBudgetActivity.QuotationType.DEFAULT_MAKE_QUOTATION, false, false, null, FromSection.QUOTATION)
            )
        }
        add(R.id.llBudgetList, R.string.home_budget_list, false) { activity.startActivity(BudgetListActivity.getStartIntent(activity)) }
        add(R.id.llBudgetFollowup, R.string.home_budget_followup, false) {
            activity.startActivity(BudgetFollowupListActivity.getStartIntent(activity))
        }
    }
}
