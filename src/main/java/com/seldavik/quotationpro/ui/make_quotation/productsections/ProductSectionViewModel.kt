/*
 * Sends a map of business settings to the settings repository and republishes each state the
 * repository's flow emits through a read-only LiveData that the screen observes.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductSectionViewModel @Inject constructor(private val settingsRepository: SettingsRepository) : ViewModel() {

    private val _updateSettingsResult = MutableLiveData<Resource<BaseResponse<BusinessSettingsResponse>>>()
    val updateSettingsResult: LiveData<Resource<BaseResponse<BusinessSettingsResponse>>> get() = _updateSettingsResult

    fun updateSettings(map: HashMap<String, String>) {
        // Each call starts a new collection in viewModelScope, so it is cancelled with the view
        // model; overlapping calls write to the same LiveData, and the last emission wins.
        viewModelScope.launch { settingsRepository.updateSettings(map).collect { _updateSettingsResult.value = it } }
    }
}
