/*
 * Keeps the user's business in step between the server and BusinessDao. The fetch and every update
 * pass each item through cache, so a successful answer replaces the stored row. The read methods
 * look at the local row first.
 */
package com.seldavik.quotationpro.data.repository.business

import android.graphics.Bitmap
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.business.BusinessService
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import java.io.File

class BusinessRepository(private val businessService: BusinessService, private val businessDao: BusinessDao) {

    /** The business kept on the device, else the one the signed-in user came with. */
    fun fetchBusinessInfoCache(businessId: Long) = flow<Resource<BusinessEntity?>> {
        emit(Resource.loading())
        // The result is null when neither the device nor the signed-in user has the business, and
        // it still arrives as SUCCESS.
        emit(Resource.success(businessDao.getBusinessData(businessId) ?: App.authUserInstance?.business))
    }

    /**
     * Reads only the local table, with no fallback and no Resource wrapper.
     */
    suspend fun getCachedBusiness(businessId: Long): BusinessEntity? = businessDao.getBusinessData(businessId)

    /** Fetches the signed-in user's business and keeps it on the device. */
    fun fetchBusiness() = apiFlow { businessService.getBusiness() }.onEach(::cache)

    fun updateBusiness(fields: Map<String, String?>) = apiFlow { businessService.updateBusiness(fields) }.onEach(::cache)

    fun updateBusinessImage(type: String, path: String) = apiFlow {
        // The file is read whole into memory inside the request block and uploaded under its own
        // name.
        val file = File(path)
        businessService.updateBusinessImage(ProfileRepository.imageRequest(type, file.name, file.readBytes()))
    }.onEach(::cache)

    fun updateBusinessImage(type: String, bitmap: Bitmap) = apiFlow {
        // The PNG bytes are uploaded under the type followed by .png.
        businessService.updateBusinessImage(ProfileRepository.imageRequest(type, "$type.png", ProfileRepository.pngBytes(bitmap)))
    }.onEach(::cache)

    /**
     * Categories are not cached.
     */
    fun fetchBusinessCategories() = apiFlow { businessService.getBusinessCategories() }

    private suspend fun cache(result: Resource<BaseResponse<BusinessUpdateResponse>>) {
        // Loading and error items, and answers without a business, leave the table untouched.
        if (result.status == Status.SUCCESS) result.data?.data?.business?.let { businessDao.insertAndReplace(it) }
    }
}
