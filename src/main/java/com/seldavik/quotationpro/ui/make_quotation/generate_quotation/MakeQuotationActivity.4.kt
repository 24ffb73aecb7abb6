package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    private var selectedAttachmentAdapter : AttachmentListAdapter?=null

    /**
     * Must be assigned before handleAttachmentList runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateAttachmentIds: String

    // Marks the attachments whose ids are listed in updateAttachmentIds as selected
    // and shows them in the selected attachment list.
    private fun handleAttachmentList(attachmentList: List<AttachmentEntity>){

        getMakeQuotationViewModel().selectedAttachmentList.clear() // remove existing

        if (updateAttachmentIds.isNotBlank()) {

            // Trimming lets "3, 7" yield the ids 3 and 7.
            val ids = updateAttachmentIds.split(",").map { it.trim() }

            // An id listed twice adds the same attachment to the selected list twice.
            ids.forEach { idStr ->

                val attachmentId = idStr.toLongOrNull()

                val attachment = attachmentList.find { it.id == attachmentId }

                // Ids with no matching attachment are skipped.
                if (attachment != null) {
                    attachment.selected = true
                    getMakeQuotationViewModel().selectedAttachmentList.add(attachment)
                }
            }

            selectedAttachmentAdapter?.updateList(getMakeQuotationViewModel().selectedAttachmentList)
        }
    }

}
