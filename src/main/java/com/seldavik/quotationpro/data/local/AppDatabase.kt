/*
 * Declares the app's single Room database. The @Database annotation lists the entity classes that
 * become its tables, fixes the schema version and turns schema export off. The abstract class
 * exposes one accessor for each DAO, and Room supplies the concrete subclass behind these
 * accessors. Every DAO reached this way runs its statements on this one database. Writes made
 * through different DAOs therefore share its connections and can share its transactions.
 */
package com.seldavik.quotationpro.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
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
import com.seldavik.quotationpro.data.model.local.app.LocalizedStringsEntity
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.auth.AuthTokenEntity
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryLocationEntity
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.local.notification.NotificationEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.quotation.QuotationEntity
import com.seldavik.quotationpro.data.model.local.region.RegionEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.model.local.settings.SettingsEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanEntity
import com.seldavik.quotationpro.data.model.local.subscription.SubscriptionPlanPricingEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity

/**
 * Each class in entities becomes one table, and Room checks DAO queries against these tables when
 * the project builds. Adding or removing an entity, or changing an entity's columns, changes the
 * schema, so version has to rise with it. Room compares version with the number stored in the
 * database, and on a rise the builder must supply a migration or a fallback, or opening fails.
 * Because exportSchema is false, no schema file is written, so there is no recorded earlier schema
 * to compare against when a migration is written.
 */
@Database(
    entities = [
        AuthTokenEntity::class,
        AuthUserEntity::class,
        LocalizedStringsEntity::class,
        NotificationEntity::class,
        SettingsEntity::class,
        BusinessEntity::class,
        BusinessSettingsEntity::class,
        BusinessCategoryEntity::class,
        CategoryEntity::class,
        ProductEntity::class,
        TermsEntity::class,
        CustomerEntity::class,
        QuotationEntity::class,
        InvoiceEntity::class,
        RegionEntity::class,
        SubscriptionPlanEntity::class,
        SubscriptionPlanPricingEntity::class,
        StateEntity::class,
        SalespersonEntity::class,
        SupplierEntity::class,
        InventoryEntity::class,
        InventoryLocationEntity::class,
        AttachmentEntity::class,
    ],
    version = 14,
    exportSchema = false
)
/**
 * Kept abstract because Room fills in every accessor below. Since all DAOs reach this same
 * instance, a caller that needs writes through several DAOs to land together can group them in one
 * transaction opened on this database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getAuthTokenDao(): AuthTokenDao
    abstract fun getAuthUserDao(): AuthUserDao
    /**
     * Besides the BaseDao writes, this DAO adds a read of every row and a delete of every row.
     */
    abstract fun getLocalizedStringsDao(): LocalizedStringsDao
    abstract fun getSettingsDaoDao(): SettingsDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getProductDao(): ProductDao
    abstract fun getTermsDao(): TermsDao
    abstract fun getBusinessDao(): BusinessDao
    abstract fun getBusinessSettingsDao(): BusinessSettingsDao
    abstract fun getBusinessCategoryDao(): BusinessCategoryDao
    abstract fun getCustomerDao(): CustomerDao
    abstract fun getQuotationDao(): QuotationDao
    abstract fun getInvoiceDao(): InvoiceDao
    abstract fun getProformaInvoiceDao(): ProformaInvoiceDao
    abstract fun getDeliveryNoteDao(): DeliveryNoteDao
    abstract fun getRegionDao(): RegionDao
    abstract fun getNotificationDao(): NotificationDao
    abstract fun getSubscriptionPlanDao(): SubscriptionPlanDao
    abstract fun getSubscriptionPlanPricingDao(): SubscriptionPlanPricingDao
    abstract fun getStateDao(): StateDao
    abstract fun getSalespersonDao(): SalespersonDao
    abstract fun getPurchaseOrderDao(): PurchaseOrderDao
    abstract fun getBudgetDao(): BudgetDao
    abstract fun getSupplierDao(): SupplierDao
    abstract fun getInventoryDao(): InventoryDao
    abstract fun getInventoryLocationDao(): InventoryLocationDao
    /**
     * AttachmentDao, like the two auth DAOs, has only the BaseDao writes.
     */
    abstract fun getAttachmentDao(): AttachmentDao
}
