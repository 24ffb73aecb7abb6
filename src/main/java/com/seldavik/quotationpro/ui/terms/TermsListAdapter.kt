/*
 * Binds a list of terms to rows with text, a checkbox and an edit icon, and reports taps to a
 * TermsListener. Flags fixed at construction decide which controls each row shows. updateList,
 * filterList and clearList all replace the whole list and rebind every row.
 */
package com.seldavik.quotationpro.ui.terms

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.databinding.ItemTermAndConditionBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Terms rows. In selection mode ([isFromPreference]) a tap reports the term with its current
 * isSelected flag, then flips it; admins get the edit icon.
 */
class TermsListAdapter(
    private val activity: Activity,
    private var termsList: List<TermsEntity>,
    private val isFromPreference: Boolean,
    private val isQuickAddEnable: Boolean,
    private val isAdmin: Boolean,
    private val listener: TermsListener
) : RecyclerView.Adapter<TermsListAdapter.ViewHolder>() {

    interface TermsListener {
        fun onItemClick(term: TermsEntity)
        fun onUpdateClick(term: TermsEntity)
        fun onDeleteClick(term: TermsEntity)
    }

    inner class ViewHolder(val binding: ItemTermAndConditionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTermAndConditionBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount() = termsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val term = termsList[position]
        holder.binding.apply {
            labelTerm.text = term.text
            if (isFromPreference) checkbox.visible() else checkbox.gone()
            // The checkbox mirrors isSelected even while it is hidden.
            checkbox.isChecked = term.isSelected
            // The edit icon shows only for admins, and only outside quick-add mode.
            if (isAdmin && !isQuickAddEnable) imgEditIcon.visible() else imgEditIcon.gone()
            imgEditIcon.setOnClickListener { listener.onUpdateClick(term) }
            root.setOnClickListener {
                listener.onItemClick(term)
                if (isFromPreference) {
                    // The flag is flipped on the TermsEntity object itself, so the change is also
                    // seen through any other list that holds the same objects.
                    term.isSelected = !term.isSelected
                    // The position is read when the tap happens, because the position captured at
                    // bind time can be stale after list changes.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    fun updateList(list: List<TermsEntity>) {
        termsList = list
        // There is no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Filtering only shows the list it is given.
     */
    fun filterList(list: List<TermsEntity>) = updateList(list)

    fun clearList() = updateList(emptyList())
}
