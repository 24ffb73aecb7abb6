/*
 * Exposes the attachment endpoints as flows. Each method wraps one AttachmentService call in
 * apiFlow, passes its arguments through as given and stores nothing locally.
 */
package com.seldavik.quotationpro.data.repository.attachment

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.attachment.AttachmentService

class AttachmentRepository(private val attachmentService: AttachmentService) {

    fun fetchAttachmentList() = apiFlow { attachmentService.getAttachmentList() }

    fun createAttachment(body: Map<String, Any?>) = apiFlow { attachmentService.createAttachment(body) }

    /**
     * The body map goes out exactly as the caller built it, under the given id.
     */
    fun updateAttachment(attachmentId: Long, body: Map<String, Any?>) = apiFlow { attachmentService.updateAttachment(attachmentId, body) }

    fun removeAttachment(attachmentId: Long) = apiFlow { attachmentService.removeAttachment(attachmentId) }
}
