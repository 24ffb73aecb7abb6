package com.seldavik.quotationpro.data.repository.business

import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity

class BusinessRepository(private val businessDao: BusinessDao) {

    suspend fun getCachedBusiness(businessId: Long): BusinessEntity? = businessDao.getBusinessData(businessId)
}
