/*
 * Declares region access: a name-sorted list, a lookup by code, and a full clear.
 */
package com.seldavik.quotationpro.data.local.dao.region

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.region.RegionEntity

@Dao
interface RegionDao : BaseDao<RegionEntity> {

    /**
     * NOCASE ignores ASCII letter case; without it Beta would sort before alpha, since capitals
     * come first in byte order.
     */
    @Query("SELECT * FROM region ORDER BY name COLLATE NOCASE ASC")
    suspend fun getRegionData(): List<RegionEntity>

    @Query("SELECT * FROM region WHERE code = :regionCode")
    suspend fun getRegionByRegionCode(regionCode: String): RegionEntity?

    @Query("DELETE FROM region")
    suspend fun nukeTable()
}
