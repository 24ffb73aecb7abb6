/*
 * Declares data access for NotificationEntity rows, adding nothing beyond the BaseDao write
 * methods.
 */
package com.seldavik.quotationpro.data.local.dao.notification

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.notification.NotificationEntity

@Dao
interface NotificationDao : BaseDao<NotificationEntity>
