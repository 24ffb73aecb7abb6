package com.seldavik.quotationpro.data.repository.business

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.remote.Resource
import kotlinx.coroutines.flow.flow

class BusinessRepository(private val businessDao: BusinessDao) {

    /** The business kept on the device, else the one the signed-in user came with. */
    fun fetchBusinessInfoCache(businessId: Long) = flow<Resource<BusinessEntity?>> {
        emit(Resource.loading())
        emit(Resource.success(businessDao.getBusinessData(businessId) ?: App.authUserInstance?.business))
    }
}
