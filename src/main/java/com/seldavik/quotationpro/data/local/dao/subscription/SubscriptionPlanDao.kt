/*
 * Room DAO for subscription_plan that reads the rows with is_active 1 as a list or keyed by id,
 * and deletes chosen or all rows.
 */
package com.seldavik.quotationpro.data.local.dao.subscription

import androidx.room.Dao
import androidx.room.MapColumn
import androidx.room.Query
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity

@Dao
interface SubscriptionPlanDao : BaseDao<SubscriptionPlanEntity> {

    @Query("SELECT * FROM subscription_plan where is_active= 1")
    suspend fun getPlanList(): List<SubscriptionPlanEntity>

    /**
     * Same rows as getPlanList, each keyed by the value read from its id column.
     */
    @Query("SELECT * FROM subscription_plan where is_active= 1")
    suspend fun getPlanListMap(): Map<@MapColumn(columnName = "id") Int, SubscriptionPlanEntity>

    /**
     * Room expands idList into one placeholder per element; ids with no stored row are passed
     * over.
     */
    @Query("DELETE FROM subscription_plan where id in (:idList)")
    suspend fun removePlanById(idList: List<Int>)

    @Query("DELETE FROM subscription_plan")
    suspend fun nukeTable()
}
