/*
 * Builds the HTTP layer for the app's remote services with Retrofit and OkHttp, installed in the
 * singleton component. One OkHttpClient is shared app-wide and adds the session's bearer token to
 * outgoing requests whenever one exists. The Retrofit builder is unscoped, so each service
 * provider receives a fresh builder with the base URL and Gson converter already set. Every
 * service provider then attaches the shared client, builds its own Retrofit instance and asks it
 * for an implementation of its interface. The base URL is read when each builder is provided, so
 * only services created after the property is set use its value.
 */
package com.seldavik.quotationpro.di

import com.seldavik.quotationpro.BuildConfig
import com.seldavik.quotationpro.data.remote.auth.AuthService
import com.seldavik.quotationpro.data.remote.quotation.QuotationService
import com.seldavik.quotationpro.data.remote.salesperson.SalespersonService
import com.seldavik.quotationpro.data.remote.settings.SettingsService
import com.seldavik.quotationpro.data.remote.budget.BudgetService
import com.seldavik.quotationpro.data.remote.purchase_order.PurchaseOrderService
import com.seldavik.quotationpro.data.remote.delivery_note.DeliveryNoteService
import com.seldavik.quotationpro.data.remote.invoice.InvoiceService
import com.seldavik.quotationpro.data.remote.proforma_invoice.ProformaInvoiceService
import com.seldavik.quotationpro.data.remote.inventory.InventoryService
import com.seldavik.quotationpro.data.remote.supplier.SupplierService
import com.seldavik.quotationpro.data.remote.business.BusinessService
import com.seldavik.quotationpro.data.remote.profile.ProfileService
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * When the system property is unset, getProperty returns null and the elvis operator falls back to
 * BuildConfig.BASE_URL. Whichever URL wins, Retrofit's baseUrl throws IllegalArgumentException
 * unless its path ends in a slash: a path such as /api/ is accepted, /api is not.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The server's base URL: BuildConfig.BASE_URL unless the system property
     * [BASE_URL_PROPERTY] points the app elsewhere (the stand-in server on 127.0.0.1).
     */
    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())

    /** Sends the session's token with every call. */
    @Provides
    @Singleton
    fun provideOkHttpClient(sessionManager: SessionManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = sessionManager.sessionState.value?.data?.token
            // The token is read on each request, not when the client is built, so a new or cleared
            // session takes effect on the singleton client at once. When sessionState.value, its
            // data or the token is null, the request goes out unchanged. With token abc, the
            // request carries Authorization: Bearer abc, and header() replaces any Authorization
            // value already set rather than adding a second one.
            chain.proceed(
                if (token == null) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        .build()

    /**
     * AuthService also goes through the token-adding client; while no session token exists, its
     * requests carry no Authorization header. Each service provider is unscoped, so every
     * injection builds a new Retrofit instance and service proxy, while all of them share the one
     * OkHttpClient and its connection pool.
     */
    @Provides
    fun provideAuthService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): AuthService =
        retrofitBuilder.client(okHttpClient).build().create(AuthService::class.java)

    // services: masters
    @Provides
    fun provideCustomerService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.customer.CustomerService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.customer.CustomerService::class.java)

    /**
     * client() sets the client on the builder it was handed; since provideRetrofitBuilder is
     * unscoped, each provider changes only its own builder.
     */
    @Provides
    fun provideCategoryService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.category.CategoryService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.category.CategoryService::class.java)

    @Provides
    fun provideProductService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.product.ProductService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.product.ProductService::class.java)

    @Provides
    fun provideTermsService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.terms.TermsService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.terms.TermsService::class.java)

    @Provides
    fun provideAttachmentService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.attachment.AttachmentService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.attachment.AttachmentService::class.java)

    /**
     * AppService uses the same shared client, so its requests also carry the bearer header
     * whenever a session token is present.
     */
    @Provides
    fun provideAppService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): com.seldavik.quotationpro.data.remote.app.AppService =
        retrofitBuilder.client(okHttpClient).build().create(com.seldavik.quotationpro.data.remote.app.AppService::class.java)


    // services: account
    @Provides
    fun provideProfileService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): ProfileService =
        retrofitBuilder.client(okHttpClient).build().create(ProfileService::class.java)

    @Provides
    fun provideBusinessService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): BusinessService =
        retrofitBuilder.client(okHttpClient).build().create(BusinessService::class.java)

    // services: quotations
    @Provides
    fun provideQuotationService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): QuotationService =
        retrofitBuilder.client(okHttpClient).build().create(QuotationService::class.java)

    @Provides
    fun provideSalespersonService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): SalespersonService =
        retrofitBuilder.client(okHttpClient).build().create(SalespersonService::class.java)

    @Provides
    fun provideSettingsService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): SettingsService =
        retrofitBuilder.client(okHttpClient).build().create(SettingsService::class.java)

    // services: sales documents
    @Provides
    fun provideInvoiceService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): InvoiceService =
        retrofitBuilder.client(okHttpClient).build().create(InvoiceService::class.java)

    @Provides
    fun provideProformaInvoiceService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): ProformaInvoiceService =
        retrofitBuilder.client(okHttpClient).build().create(ProformaInvoiceService::class.java)

    @Provides
    fun provideDeliveryNoteService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): DeliveryNoteService =
        retrofitBuilder.client(okHttpClient).build().create(DeliveryNoteService::class.java)

    // services: purchase orders and budgets
    @Provides
    fun providePurchaseOrderService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): PurchaseOrderService =
        retrofitBuilder.client(okHttpClient).build().create(PurchaseOrderService::class.java)

    @Provides
    fun provideBudgetService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): BudgetService =
        retrofitBuilder.client(okHttpClient).build().create(BudgetService::class.java)

    // services: inventory
    @Provides
    fun provideInventoryService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): InventoryService =
        retrofitBuilder.client(okHttpClient).build().create(InventoryService::class.java)

    /**
     * Like every service here, SupplierService keeps the base URL as it stood when its builder was
     * provided.
     */
    @Provides
    fun provideSupplierService(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): SupplierService =
        retrofitBuilder.client(okHttpClient).build().create(SupplierService::class.java)

    /**
     * const makes the property key a compile-time constant that other code can pass to
     * System.setProperty. It must be set before any service is provided to affect that service.
     */
    companion object {
        const val BASE_URL_PROPERTY = "quotationpro.baseUrl"
    }
}
