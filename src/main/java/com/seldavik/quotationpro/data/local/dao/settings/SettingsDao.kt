/*
 * Room DAO for SettingsEntity with no members of its own; every operation comes from BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.settings

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.settings.SettingsEntity

@Dao
interface SettingsDao : BaseDao<SettingsEntity>
