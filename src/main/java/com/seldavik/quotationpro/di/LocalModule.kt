/*
 * Tells Hilt how to build the app's Room database and how to get each data access object from it,
 * all in the application-wide component. provideDatabase is scoped as a singleton, so one
 * AppDatabase backed by the file quotation_pro.db is created on first demand. Every DAO provider
 * here shares that one database. The DAO providers themselves are unscoped: each injection calls
 * the matching getter on the shared database, so all DAOs read and write the same file. None of
 * these providers runs a query itself.
 */
package com.seldavik.quotationpro.di

import android.content.Context
import androidx.room.Room
import com.seldavik.quotationpro.data.local.AppDatabase
import com.seldavik.quotationpro.data.local.dao.app.LocalizedStringsDao
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao
import com.seldavik.quotationpro.data.local.dao.auth.AuthTokenDao
import com.seldavik.quotationpro.data.local.dao.auth.AuthUserDao
import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessCategoryDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessDao
import com.seldavik.quotationpro.data.local.dao.business.BusinessSettingsDao
import com.seldavik.quotationpro.data.local.dao.category.CategoryDao
import com.seldavik.quotationpro.data.local.dao.customer.CustomerDao
import com.seldavik.quotationpro.data.local.dao.delivery_note.DeliveryNoteDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao
import com.seldavik.quotationpro.data.local.dao.notification.NotificationDao
import com.seldavik.quotationpro.data.local.dao.product.ProductDao
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao
import com.seldavik.quotationpro.data.local.dao.purchase_order.PurchaseOrderDao
import com.seldavik.quotationpro.data.local.dao.quotation.QuotationDao
import com.seldavik.quotationpro.data.local.dao.region.RegionDao
import com.seldavik.quotationpro.data.local.dao.salesperson.SalespersonDao
import com.seldavik.quotationpro.data.local.dao.settings.SettingsDao
import com.seldavik.quotationpro.data.local.dao.state.StateDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanDao
import com.seldavik.quotationpro.data.local.dao.subscription.SubscriptionPlanPricingDao
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao
import com.seldavik.quotationpro.data.local.dao.terms.TermsDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings reach every injection point in the app and
 * the database lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocalModule {

    // Room finds the generated AppDatabase_Impl by name.
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "quotation_pro.db").build()

    /**
     * Each DAO provider takes the singleton database as its only input. Adding a DAO means adding
     * a getter on AppDatabase and a provider like this one, or Dagger reports a missing binding at
     * build time wherever the DAO is injected.
     */
    @Provides
    fun provideAuthTokenDao(db: AppDatabase): AuthTokenDao = db.getAuthTokenDao()

    @Provides
    fun provideAuthUserDao(db: AppDatabase): AuthUserDao = db.getAuthUserDao()

    @Provides
    fun provideLocalizedStringsDao(db: AppDatabase): LocalizedStringsDao = db.getLocalizedStringsDao()

    /**
     * This provider calls getSettingsDaoDao on AppDatabase; a rename of that getter has to be
     * mirrored here.
     */
    @Provides
    fun provideSettingsDao(db: AppDatabase): SettingsDao = db.getSettingsDaoDao()

    @Provides
    fun provideCategoryDao(db: AppDatabase): CategoryDao = db.getCategoryDao()

    /**
     * Because the providers are unscoped, whether repeated injections receive the same DAO object
     * depends on AppDatabase's getters, not on Hilt.
     */
    @Provides
    fun provideProductDao(db: AppDatabase): ProductDao = db.getProductDao()

    @Provides
    fun provideTermsDao(db: AppDatabase): TermsDao = db.getTermsDao()

    @Provides
    fun provideBusinessDao(db: AppDatabase): BusinessDao = db.getBusinessDao()

    @Provides
    fun provideBusinessSettingsDao(db: AppDatabase): BusinessSettingsDao = db.getBusinessSettingsDao()

    @Provides
    fun provideBusinessCategoryDao(db: AppDatabase): BusinessCategoryDao = db.getBusinessCategoryDao()

    @Provides
    fun provideCustomerDao(db: AppDatabase): CustomerDao = db.getCustomerDao()

    @Provides
    fun provideQuotationDao(db: AppDatabase): QuotationDao = db.getQuotationDao()

    @Provides
    fun provideInvoiceDao(db: AppDatabase): InvoiceDao = db.getInvoiceDao()

    @Provides
    fun provideProformaInvoiceDao(db: AppDatabase): ProformaInvoiceDao = db.getProformaInvoiceDao()

    @Provides
    fun provideDeliveryNoteDao(db: AppDatabase): DeliveryNoteDao = db.getDeliveryNoteDao()

    @Provides
    fun provideRegionDao(db: AppDatabase): RegionDao = db.getRegionDao()

    @Provides
    fun provideNotificationDao(db: AppDatabase): NotificationDao = db.getNotificationDao()

    @Provides
    fun provideSubscriptionPlanDao(db: AppDatabase): SubscriptionPlanDao = db.getSubscriptionPlanDao()

    @Provides
    fun provideSubscriptionPlanPricingDao(db: AppDatabase): SubscriptionPlanPricingDao = db.getSubscriptionPlanPricingDao()

    @Provides
    fun provideStateDao(db: AppDatabase): StateDao = db.getStateDao()

    @Provides
    fun provideSalespersonDao(db: AppDatabase): SalespersonDao = db.getSalespersonDao()

    @Provides
    fun providePurchaseOrderDao(db: AppDatabase): PurchaseOrderDao = db.getPurchaseOrderDao()

    @Provides
    fun provideBudgetDao(db: AppDatabase): BudgetDao = db.getBudgetDao()

    @Provides
    fun provideSupplierDao(db: AppDatabase): SupplierDao = db.getSupplierDao()

    @Provides
    fun provideInventoryDao(db: AppDatabase): InventoryDao = db.getInventoryDao()

    @Provides
    fun provideInventoryLocationDao(db: AppDatabase): InventoryLocationDao = db.getInventoryLocationDao()

    /**
     * AttachmentDao, like every DAO in this module, is reachable through Hilt only via its
     * provider here, so this list and AppDatabase's getters change together.
     */
    @Provides
    fun provideAttachmentDao(db: AppDatabase): AttachmentDao = db.getAttachmentDao()
}
