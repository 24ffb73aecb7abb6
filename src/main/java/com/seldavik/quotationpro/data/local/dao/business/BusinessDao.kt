/*
 * Access to the business table: fetches one BusinessEntity by id, or null when none matches,
 * deletes every row, and inherits BaseDao's writes.
 */
package com.seldavik.quotationpro.data.local.dao.business

import androidx.room.Dao
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity

@Dao
interface BusinessDao : BaseDao<BusinessEntity> {

    @Query("SELECT * FROM business WHERE id = :businessId")
    suspend fun getBusinessData(businessId: Long): BusinessEntity?

    @Query("DELETE FROM business")
    suspend fun nukeTable()
}
