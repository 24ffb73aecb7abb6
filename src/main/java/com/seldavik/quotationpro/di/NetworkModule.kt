package com.seldavik.quotationpro.di

import com.seldavik.quotationpro.BuildConfig
import com.seldavik.quotationpro.data.remote.auth.AuthService
import com.seldavik.quotationpro.data.remote.business.BusinessService
import com.seldavik.quotationpro.data.remote.profile.ProfileService
import com.seldavik.quotationpro.ui.session.SessionManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * The server's base URL: BuildConfig.BASE_URL unless the system property
     * [BASE_URL_PROPERTY] points the app elsewhere (the stand-in server on 127.0.0.1).
     */
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())

    /** Sends the session's token with every call. */
    fun provideOkHttpClient(sessionManager: SessionManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = sessionManager.sessionState.value?.data?.token
            chain.proceed(
                if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    fun provideAuthService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): AuthService =
        retrofitBuilder.client(okHttpClient).build().create(AuthService::class.java)

    // services: masters

    // services: account
    fun provideProfileService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): ProfileService =
        retrofitBuilder.client(okHttpClient).build().create(ProfileService::class.java)

    fun provideBusinessService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): BusinessService =
        retrofitBuilder.client(okHttpClient).build().create(BusinessService::class.java)

    // services: quotations

    // services: sales documents

    // services: purchase orders and budgets

    // services: inventory

    companion object {
        const val BASE_URL_PROPERTY = "quotationpro.baseUrl"
    }
}
