package com.seldavik.quotationpro.data.repository.app

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.app.AppService

/** App data from the server: the states. */
class AppRepository(private val appService: AppService) {

    fun getStateList() = apiFlow { appService.getStateList() }

    /** Tells the server which device the signed-in user works on. */
    fun registerDevice(deviceId: String) = apiFlow { appService.registerDevice(mapOf("deviceId" to deviceId, "deviceType" to "android")) }
}
