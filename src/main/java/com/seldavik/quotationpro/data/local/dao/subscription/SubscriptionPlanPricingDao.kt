/*
 * Room DAO for SubscriptionPlanPricingEntity; all of its operations come from BaseDao, with none
 * added here.
 */
package com.seldavik.quotationpro.data.local.dao.subscription

import androidx.room.Dao
import com.seldavik.quotationpro.data.local.dao.BaseDao
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanPricingEntity

@Dao
interface SubscriptionPlanPricingDao : BaseDao<SubscriptionPlanPricingEntity>
