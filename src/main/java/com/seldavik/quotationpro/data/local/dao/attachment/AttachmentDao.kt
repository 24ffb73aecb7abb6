/*
 * Gives attachment entities only the BaseDao writes and declares no read query.
 */
package com.seldavik.quotationpro.data.local.dao.attachment

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity

@Dao
interface AttachmentDao : BaseDao<AttachmentEntity>
