/*
 * Declares a Room DAO for BusinessSettingsEntity rows that relies entirely on the shared BaseDao
 * operations.
 */
package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity

@Dao
interface BusinessSettingsDao : BaseDao<BusinessSettingsEntity>
