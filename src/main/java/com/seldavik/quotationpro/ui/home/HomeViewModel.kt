/*
 * Runs the startup sync for the home screen. syncData launches a coroutine in viewModelScope that
 * collects DataSyncRepository.syncData() and republishes each emitted Resource through syncResult,
 * which HomeActivity observes for errors.
 */
package com.seldavik.quotationpro.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    appRepository: AppRepository,
    customerRepository: CustomerRepository,
    productRepository: ProductRepository,
    termsRepository: TermsRepository,
    settingsRepository: SettingsRepository,
    profileRepository: ProfileRepository,
    quotationRepository: QuotationRepository,
    invoiceRepository: InvoiceRepository,
    salespersonRepository: SalespersonRepository,
    private val dataSyncRepository: DataSyncRepository
) : ViewModel() {

    /**
     * Written with value, which requires the main thread; viewModelScope runs on
     * Dispatchers.Main.immediate by default, so the collect block runs there.
     */
    private val _syncResult = MutableLiveData<Resource<Unit>>()
    val syncResult: LiveData<Resource<Unit>> = _syncResult

    /** The business settings, then the masters the user works with, from the server. */
    fun syncData() {
        // The collection is cancelled when the view model is cleared, and each call starts one
        // more collection alongside any still running.
        viewModelScope.launch {
            dataSyncRepository.syncData().collect { _syncResult.value = it }
        }
    }
}
