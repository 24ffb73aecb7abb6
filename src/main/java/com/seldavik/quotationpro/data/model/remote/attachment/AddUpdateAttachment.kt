/*
 * Request bodies for adding, updating or removing an attachment.
 */
package com.seldavik.quotationpro.data.model.remote.attachment

import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity

data class AddUpdateAttachment(val attachment: AttachmentEntity? = null)

/**
 * Removal sends only the id.
 */
data class RemoveAttachment(val id: Long? = null)
