/*
 * Room DAO for inventory_location that declares no queries of its own, so all operations come from
 * BaseDao.
 */
package com.seldavik.quotationpro.data.local.dao.inventory

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity

@Dao
interface InventoryLocationDao : BaseDao<InventoryLocationEntity>
