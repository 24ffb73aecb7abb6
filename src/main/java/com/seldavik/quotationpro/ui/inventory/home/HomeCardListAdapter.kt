/*
 * Binds home cards into a RecyclerView, loading each icon through Coil. A card is shrunk to zero
 * size and hidden unless both of its feature flags are true. updateList replaces the whole list
 * and triggers a full rebind. Stable ids come from each card's id field. Clicks pass the bound
 * position and the card to the constructor's listener.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.seldavik.quotationpro.databinding.ItemHomeCardBinding
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone

class HomeCardListAdapter(
    private var list: List<HomeCardItem>,
    private val listener: (Int, HomeCardItem) -> Unit
) : RecyclerView.Adapter<HomeCardListAdapter.ViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged; this must be set
        // before the adapter has observers, hence the init block.
        setHasStableIds(true)
    }

    interface ClickListener {
        fun onItemClick(homeCardItem: HomeCardItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override  // Needed so that RecyclerView can track position changes.
    fun getItemId(position: Int): Long {
        return if (list.isEmpty()) 0 else list[position].id
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(updatedList: List<HomeCardItem>) {
        list = updatedList
        // Rebinds every row; no item-level difference is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder (var itemBinding: ItemHomeCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int, homeCardItem: HomeCardItem) {
            if (homeCardItem.isFeatureEnabled && homeCardItem.canAccessFeature) {
                itemBinding.apply {
                    labelTitle.text = homeCardItem.title
                    labelSubTitle.text = homeCardItem.subTitle
                    imgCardIcon.apply {
                        // Clears any background and padding so the icon fills the fixed 32 by 32
                        // size set through dp2px.
                        background = null
                        setPadding(0, 0, 0, 0)
                        layoutParams = layoutParams.apply {
                            height = 32F.dp2px
                            width = 32F.dp2px
                        }
                        val imageRequest = ImageRequest.Builder(context)
                            .data(homeCardItem.drawable)
                            .target(this)
                            .build()
                        // Loads asynchronously; the image arrives in this view after bind returns.
                        Coil.imageLoader(context).enqueue(imageRequest)
                    }
                }
            } else {
                /**
                 * If the feature [HomeCardItem.isFeatureEnabled] is disabled or the user does not have access [HomeCardItem.canAccessFeature]
                 * hide the entire card.
                 * */
                itemBinding.root.layoutParams = itemBinding.root.layoutParams.apply {
                    // Zero size plus gone removes the card from the layout, so it leaves no gap.
                    height = 0
                    width = 0
                }
                itemBinding.root.gone()
            }
            itemBinding.root.setOnClickListener {
                // The position is captured when the row is bound, not looked up when it is
                // clicked.
                listener(position, homeCardItem)
            }
        }
    }
}
