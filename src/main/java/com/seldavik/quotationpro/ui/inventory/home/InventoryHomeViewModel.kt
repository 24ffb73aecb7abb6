/*
 * Backs the inventory home screen. updateAuthUserInfo publishes the user kept on the device while
 * the profile request runs, then the server's user. The other methods fire background syncs
 * (device registration, general data, stock and suppliers) whose results run drains and drops.
 * Each call launches its own coroutine in viewModelScope, so they run concurrently and are
 * cancelled with the view model.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The inventory home: the signed-in user's info and the syncs run on start. */
@HiltViewModel
class InventoryHomeViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository,
    private val supplierRepository: SupplierRepository,
    private val dataSyncRepository: DataSyncRepository,
    private val profileRepository: ProfileRepository,
    private val appRepository: AppRepository
) : ViewModel() {

    private val _authUserResult = MutableLiveData<Resource<AuthUserEntity>>()
    val authUserResult: LiveData<Resource<AuthUserEntity>> = _authUserResult

    /** LOADING with the user kept on the device, then the server's user (or ERROR with the kept one). */
    fun updateAuthUserInfo() {
        // Read once before launching, so every state of this call falls back to the same user even
        // if App.authUserInstance changes meanwhile.
        val kept = App.authUserInstance
        viewModelScope.launch {
            profileRepository.fetchProfile().collect {
                _authUserResult.value = when (it.status) {
                    Status.LOADING -> Resource.loading(kept)
                    // A success whose body has no user still yields SUCCESS, carrying the kept
                    // user instead.
                    Status.SUCCESS -> Resource.success(it.data?.data?.user ?: kept)
                    Status.ERROR -> Resource.error(it.message, kept, it.error)
                }
            }
        }
    }

    fun registerDevice() {
        // When no ANDROID_ID is returned, registration is skipped entirely.
        val deviceId = Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: return
        run(appRepository.registerDevice(deviceId))
    }

    fun syncData() = run(dataSyncRepository.syncData())

    /** The stock per product and the suppliers. */
    fun syncInventoryData() {
        // Two independent launches; neither waits for the other or for its result.
        run(inventoryRepository.syncInventoryData())
        run(supplierRepository.getSupplierList())
    }

    private fun run(flow: Flow<Resource<*>>) {
        // Collecting with an empty block is what drives these cold flows. Each Resource, including
        // ERROR, is discarded, so nothing reaches the screen.
        viewModelScope.launch { flow.collect {} }
    }
}
