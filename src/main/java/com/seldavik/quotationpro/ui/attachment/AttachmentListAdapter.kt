/*
 * Adapts a list of AttachmentEntity for a RecyclerView, binding title, type and link on each row
 * and routing taps to an AttachmentListener. updateList, filterList and clearList all copy the
 * given list into the adapter and redraw every row. In selection mode the isSelected flag is
 * flipped on the entity itself, so the selection lives in the objects the caller passed in.
 */
package com.seldavik.quotationpro.ui.attachment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.databinding.ItemAttachmentBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Attachment rows. In selection mode ([fromMakeQuotation]) a tap reports the attachment with its
 * current isSelected flag, then flips it. The edit icon shows for [needToShowUpdate] or for the
 * users who may manage attachments ([needToShowDelete]).
 */
class AttachmentListAdapter(
    private val context: Context,
    private var attachmentList: MutableList<AttachmentEntity>,
    private val fromMakeQuotation: Boolean,
    private val needToShowUpdate: Boolean,
    private val needToShowDelete: Boolean,
    private val attachmentListener: AttachmentListener
) : RecyclerView.Adapter<AttachmentListAdapter.ViewHolder>() {

    interface AttachmentListener {
        fun onItemClick(attachmentEntity: AttachmentEntity)
        fun onUpdateClick(attachmentEntity: AttachmentEntity)
        fun onDeleteClick(attachmentEntity: AttachmentEntity)
    }

    inner class ViewHolder(val binding: ItemAttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = attachmentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = attachmentList[position]
        holder.binding.apply {
            labelTitle.text = attachment.title
            labelType.text = attachment.type
            labelLink.text = attachment.linkUrl
            // The checkbox shows only in selection mode, but its checked state is set on every
            // bind, so a recycled row never keeps another item's tick.
            if (fromMakeQuotation) checkbox.visible() else checkbox.gone()
            checkbox.isChecked = attachment.isSelected
            if (needToShowUpdate || needToShowDelete) imgEditIcon.visible() else imgEditIcon.gone()
            imgEditIcon.setOnClickListener { attachmentListener.onUpdateClick(attachment) }
            root.setOnClickListener {
                // The listener sees the flag as it was before the tap. For example, an unselected
                // attachment is reported with isSelected false and only then becomes true.
                attachmentListener.onItemClick(attachment)
                if (fromMakeQuotation) {
                    attachment.isSelected = !attachment.isSelected
                    // bindingAdapterPosition is read at click time, so the redraw targets the
                    // row's current position even if the list has shifted since binding.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    fun updateList(list: List<AttachmentEntity>) {
        // Copies the list, so later changes to the caller's list don't alter the rows; the
        // entities themselves are still shared.
        attachmentList = list.toMutableList()
        notifyDataSetChanged()
    }

    fun filterList(list: List<AttachmentEntity>) = updateList(list)

    fun clearList() = updateList(emptyList())
}
