/*
 * getBusinessSettingsCache calls the server only when the held maps are missing, and
 * updateSettings refreshes them from the server's answer. Both go through saveSettings, which
 * writes the table and rebuilds every group map from the same list. Because the maps live on App,
 * whatever these flows store is seen by every reader of App.usersBusinessSettings.
 */
package com.seldavik.quotationpro.data.repository.settings

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.apiCall
import com.seldavik.quotationpro.data.remote.settings.SettingsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The business settings: fetched from the server, kept in business_settings and held in
 * [App.usersBusinessSettings] by group for the utils that read them.
 */
class SettingsRepository(
    private val settingsService: SettingsService,
    private val businessSettingsDao: BusinessSettingsDao
) {
    /** The settings held in App, fetched from the server when they are not there yet. */
    fun getBusinessSettingsCache(): Flow<Resource<App.UsersBusinessSettings>> = flow {
        emit(Resource.loading())
        // Only the quotation and app maps are checked. Once both are set, even if empty, no
        // request is made.
        if (App.usersBusinessSettings.quotationSettingsMap != null && App.usersBusinessSettings.appSettingsMap != null) {
            emit(Resource.success(App.usersBusinessSettings))
            return@flow
        }
        val result = apiCall { settingsService.getBusinessSettings() }
        val settings = result.data?.data?.settings
        if (settings == null) {
            emit(Resource.error(result.message, error = result.error))
        } else {
            saveSettings(settings)
            emit(Resource.success(App.usersBusinessSettings))
        }
    }.flowOn(Dispatchers.IO)

    /** Sends changed settings (`group`, `businessId`, `settings[key]`); the answer replaces the held ones. */
    fun updateSettings(map: Map<String, String>): Flow<Resource<BaseResponse<BusinessSettingsResponse>>> = flow {
        emit(Resource.loading())
        val result = apiCall { settingsService.updateSettings(map) }
        // The result is emitted whether or not it carried settings; only an answer with a settings
        // list changes the table and maps.
        result.data?.data?.settings?.let { saveSettings(it) }
        emit(result)
    }.flowOn(Dispatchers.IO)

    private suspend fun saveSettings(settings: List<BusinessSettingsEntity>) {
        businessSettingsDao.insertAll(settings)
        // Entries without a key are dropped, and when a key repeats within one group the later
        // entry wins. Each map is built from this list alone, so a group absent from it becomes an
        // empty map. Groups other than these six are stored only in the table.
        fun group(name: String) = settings.filter { it.group == name && it.key != null }.associateBy { it.key!! }
        App.usersBusinessSettings.apply {
            quotationSettingsMap = group("quotation")
            appSettingsMap = group("app")
            customSettingsMap = group("custom")
            salesUserSettingsMap = group("sales_user")
            multiUserSettingsMap = group("multi_user")
            invoiceSettingsMap = group("invoice")
        }
    }
}
