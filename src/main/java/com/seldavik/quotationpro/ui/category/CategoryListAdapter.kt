/*
 * RecyclerView adapter that shows each category's name, an optional discount label, its image
 * through Coil, and an edit icon for admins. A row tap calls onItemClick and an edit-icon tap
 * calls onUpdateClick on the CategoryListener. updateList replaces the whole list at once.
 */
package com.seldavik.quotationpro.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.databinding.ItemCategoryBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class CategoryListAdapter(
    private var categoryList: List<CategoryEntity>,
    private val isAdminUser: Boolean,
    private val clickListener: CategoryListener
) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {

    interface CategoryListener {
        fun onItemClick(category: CategoryEntity)
        fun onUpdateClick(category: CategoryEntity)
    }

    inner class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.apply {
            labelCategoryName.text = category.name
            // A null discount counts as 0, and the label shows only above 0: 12.5 shows it, 0
            // hides it.
            val discount = category.discountPercentage ?: 0f
            if (discount > 0f) labelDiscount.visible() else labelDiscount.gone()
            labelDiscount.text = root.context.getString(R.string.category_discount_label, discount)
            // The placeholder is shown while loading and when loading fails.
            imgCategory.load(category.image) { placeholder(R.drawable.ic_image_placeholder); error(R.drawable.ic_image_placeholder) }
            if (isAdminUser) imgEditIcon.visible() else imgEditIcon.gone()
            // Listeners are set again on every bind, so a recycled row acts on its current
            // category.
            imgEditIcon.setOnClickListener { clickListener.onUpdateClick(category) }
            root.setOnClickListener { clickListener.onItemClick(category) }
        }
    }

    fun updateList(list: List<CategoryEntity>) {
        categoryList = list
        // Every row is redrawn, since the list is replaced as a whole.
        notifyDataSetChanged()
    }
}
