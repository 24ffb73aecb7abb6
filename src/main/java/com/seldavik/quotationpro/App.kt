package com.seldavik.quotationpro

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldavik.quotationpro.data.local.AppDatabase
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.repository.SavedStateProvider
import com.seldavik.quotationpro.data.repository.auth.AuthRepository
import com.seldavik.quotationpro.data.repository.business.BusinessRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.di.LocalModule
import com.seldavik.quotationpro.di.NetworkModule
import com.seldavik.quotationpro.ui.auth.login.LoginViewModel
import com.seldavik.quotationpro.ui.base.BaseViewModel_Factory
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.SectionName

/**
 * The Application. It builds the app's object graph by hand (database, DAOs, services,
 * repositories, view models) in the place of a DI processor, and holds the app-wide state that
 * the utils read statically.
 */
class App : Application() {

    /** The business settings of the signed-in user, grouped as the server sends them. */
    class UsersBusinessSettings {
        var business: BusinessEntity? = null
        var quotationSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var appSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var customSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var salesUserSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var multiUserSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var invoiceSettingsMap: Map<String, BusinessSettingsEntity>? = null
    }

    companion object {
        lateinit var instance: App
            private set

        var usersBusinessSettings = UsersBusinessSettings()
        var authUserInstance: AuthUserEntity? = null
        var currentSectionName = SectionName.DEFAULT
    }

    // --- the graph ---
    private val localModule = LocalModule()
    private val networkModule = NetworkModule()

    val database: AppDatabase by lazy { localModule.provideDatabase(this) }
    val sessionManager: SessionManager by lazy { SessionManager(this, database) }
    val savedStateProvider = SavedStateProvider()

    private val okHttpClient by lazy { networkModule.provideOkHttpClient(sessionManager) }
    private val retrofitBuilder get() = networkModule.provideRetrofitBuilder()

    val authRepository by lazy { AuthRepository(networkModule.provideAuthService(retrofitBuilder, okHttpClient)) }

    // repositories: masters

    // repositories: account
    val profileRepository by lazy { ProfileRepository(networkModule.provideProfileService(retrofitBuilder, okHttpClient)) }
    val businessRepository by lazy {
        BusinessRepository(networkModule.provideBusinessService(retrofitBuilder, okHttpClient), localModule.provideBusinessDao(database))
    }

    // repositories: quotations

    // repositories: sales documents

    // repositories: purchase orders and budgets

    // repositories: inventory

    /** Creates every view model by class, for `by viewModels()`. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val create = viewModels[modelClass] ?: throw IllegalArgumentException("No view model ${modelClass.name}")
            return create() as T
        }
    }

    private val viewModels: Map<Class<*>, () -> ViewModel> by lazy {
        mapOf(
            com.seldavik.quotationpro.ui.base.BaseViewModel::class.java to { BaseViewModel_Factory.newInstance() },
            LoginViewModel::class.java to { LoginViewModel(authRepository, sessionManager) },

            // view models: masters

            // view models: account

            // view models: quotations

            // view models: sales documents

            // view models: purchase orders and budgets

            // view models: inventory
        )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
