/*
 * Builds the app's object graph by hand: LocalModule supplies the database and its DAOs,
 * NetworkModule supplies services from one shared client, and each repository joins a service with
 * the DAOs, PDF stores or sync helper it needs. Repositories and stores are lazy properties, so
 * each is created on first read, and that read pulls in its whole chain down to the session
 * manager and database. View models come from viewModelFactory, which finds a constructor lambda
 * by class. The companion keeps mutable app-wide state read statically, and instance is usable
 * only after onCreate.
 */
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
import com.seldavik.quotationpro.data.repository.delivery_note.DeliveryNoteRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import com.seldavik.quotationpro.data.repository.invoice.SalesDocumentSync
import com.seldavik.quotationpro.data.repository.proforma_invoice.ProformaInvoiceRepository
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import com.seldavik.quotationpro.data.repository.business.BusinessRepository
import com.seldavik.quotationpro.data.repository.category.CategoryRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.di.LocalModule
import com.seldavik.quotationpro.di.NetworkModule_ProvideAttachmentServiceFactory
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import com.seldavik.quotationpro.di.LocalModule_ProvideInventoryDaoFactory
import com.seldavik.quotationpro.di.LocalModule_ProvideSupplierDaoFactory
import com.seldavik.quotationpro.di.NetworkModule_ProvideInventoryServiceFactory
import com.seldavik.quotationpro.di.NetworkModule_ProvideSupplierServiceFactory
import com.seldavik.quotationpro.di.NetworkModule
import com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel
import com.seldavik.quotationpro.ui.business.BusinessViewModel
import com.seldavik.quotationpro.ui.business.BusinessViewModel_Factory
import com.seldavik.quotationpro.data.repository.budget.BudgetRepository
import com.seldavik.quotationpro.data.repository.purchase_order.PdfCache
import com.seldavik.quotationpro.di.LocalModule_ProvideBudgetDaoFactory
import com.seldavik.quotationpro.di.NetworkModule_ProvideBudgetServiceFactory
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailViewModel
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailViewModel_Factory
import com.seldavik.quotationpro.ui.budget_list.list.BudgetListViewModel
import com.seldavik.quotationpro.ui.budget_list.list.BudgetListViewModel_Factory
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetViewModel
import com.seldavik.quotationpro.ui.make_budget.manage_product.AddBudgetProductModel
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderViewModel
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderViewModel_Factory
import com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel
import com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel_Factory
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailViewModel
import com.seldavik.quotationpro.ui.purchase_order_list.list.PurchaseOrderListViewModel
import com.seldavik.quotationpro.ui.purchase_order_list.list.PurchaseOrderListViewModel_Factory
import com.seldavik.quotationpro.ui.auth.login.LoginViewModel
import com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel
import com.seldavik.quotationpro.ui.profile.ProfileViewModel
import com.seldavik.quotationpro.ui.profile.change_password.ChangePasswordViewModel
import com.seldavik.quotationpro.ui.base.BaseViewModel_Factory
import com.seldavik.quotationpro.ui.home.HomeViewModel
import com.seldavik.quotationpro.ui.home.HomeViewModel_Factory
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel_Factory
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel
import com.seldavik.quotationpro.ui.delivery_note_list.detail.DeliveryNoteDetailViewModel
import com.seldavik.quotationpro.ui.delivery_note_list.list.DeliveryNoteListViewModel
import com.seldavik.quotationpro.ui.delivery_note_list.list.DeliveryNoteListViewModel_Factory
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListViewModel
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListViewModel_Factory
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ProformaInvoiceListViewModel
import com.seldavik.quotationpro.ui.proforma_invoice_list.list.ProformaInvoiceListViewModel_Factory
import com.seldavik.quotationpro.ui.invoice_list.detail.InvoiceDetailViewModel
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteViewModel
import com.seldavik.quotationpro.ui.make_delivery_note.manage_product.AddDeliveryNoteProductModel
import com.seldavik.quotationpro.ui.make_invoice.manage_product.AddInvoiceProductModel
import com.seldavik.quotationpro.ui.make_proforma_invoice.manage_product.AddProformaInvoiceProductModel
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailViewModel
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceViewModel
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel_Factory
import com.seldavik.quotationpro.ui.quotation_followup.FollowupListViewModel
import com.seldavik.quotationpro.ui.quotation_followup.FollowupListViewModel_Factory
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailViewModel
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailViewModel_Factory
import com.seldavik.quotationpro.ui.quotation_list.list.QuotationListViewModel
import com.seldavik.quotationpro.ui.quotation_list.list.QuotationListViewModel_Factory
import com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupViewModel
import com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupViewModel_Factory
import com.seldavik.quotationpro.di.RepositoryModule
import com.seldavik.quotationpro.di.RepositoryModule_ProvideSyncRepositoryFactory
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeViewModel
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeViewModel_Factory
import com.seldavik.quotationpro.ui.inventory.product_transaction.list.ProductTransactionListViewModel
import com.seldavik.quotationpro.ui.inventory.product_transaction.list.ProductTransactionListViewModel_Factory
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel_Factory
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel_Factory
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel_Factory
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel_Factory
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel_Factory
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
        /**
         * Every field starts null and stays null until some caller assigns it, so each reader has
         * to handle null. The maps are keyed by String, and a missing key gives null from get.
         */
        var business: BusinessEntity? = null
        var quotationSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var appSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var customSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var salesUserSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var multiUserSettingsMap: Map<String, BusinessSettingsEntity>? = null
        var invoiceSettingsMap: Map<String, BusinessSettingsEntity>? = null
    }

    /**
     * State here lives once per process and outlives any activity. Any code can read or replace
     * it, and nothing in this class resets it.
     */
    companion object {
        /**
         * The private setter means only App can assign it, and only onCreate does. Reading it
         * earlier throws UninitializedPropertyAccessException, so static helpers must not touch it
         * from code that runs before the Application's onCreate.
         */
        lateinit var instance: App
            private set

        /**
         * A var holding one mutable object: callers can change its fields in place or swap in a
         * whole new UsersBusinessSettings. Readers that kept the old object do not see the swap.
         */
        var usersBusinessSettings = UsersBusinessSettings()
        /**
         * Null until some caller assigns it.
         */
        var authUserInstance: AuthUserEntity? = null
        /**
         * Starts at SectionName.DEFAULT and keeps whatever value was last assigned.
         */
        var currentSectionName = SectionName.DEFAULT
    }

    // --- the graph ---
    private val localModule = LocalModule()
    /**
     * Both modules are created with the App, and every provider call below goes through these two
     * instances.
     */
    private val networkModule = NetworkModule()

    /**
     * Opened on first read, not at startup. Kotlin's default lazy is synchronized, so concurrent
     * first reads from several threads still share one database.
     */
    val database: AppDatabase by lazy { localModule.provideDatabase(this) }
    /**
     * Needs the database, so the first read of sessionManager also opens the database.
     */
    val sessionManager: SessionManager by lazy { SessionManager(this, database) }
    /**
     * The only non-lazy object past the modules: it is created as soon as App is constructed.
     */
    val savedStateProvider = SavedStateProvider()

    /**
     * Built once, with the session manager, and shared by every service below. The first service
     * created therefore also forces the session manager and the database into existence.
     */
    private val okHttpClient by lazy { networkModule.provideOkHttpClient(sessionManager) }
    /**
     * A getter with no backing field, so each read calls provideRetrofitBuilder again instead of
     * reusing an earlier result. Each service below is built from its own call.
     */
    private val retrofitBuilder get() = networkModule.provideRetrofitBuilder()

    /**
     * Like every repository below, the service is built only when the property is first read. A
     * repository that nothing reads is never built.
     */
    val authRepository by lazy { AuthRepository(networkModule.provideAuthService(retrofitBuilder, okHttpClient)) }

    // repositories: masters
    val customerRepository by lazy { CustomerRepository(networkModule.provideCustomerService(retrofitBuilder, okHttpClient)) }
    val categoryRepository by lazy { CategoryRepository(networkModule.provideCategoryService(retrofitBuilder, okHttpClient)) }
    val productRepository by lazy { ProductRepository(networkModule.provideProductService(retrofitBuilder, okHttpClient)) }
    val termsRepository by lazy { TermsRepository(networkModule.provideTermsService(retrofitBuilder, okHttpClient)) }
    /**
     * The attachment service comes from a static provider that takes the module as its first
     * argument; the other inputs match those of the other services.
     */
    val attachmentRepository by lazy {
        AttachmentRepository(NetworkModule_ProvideAttachmentServiceFactory.provideAttachmentService(networkModule, retrofitBuilder, okHttpClient))
    }
    val appRepository by lazy { AppRepository(networkModule.provideAppService(retrofitBuilder, okHttpClient)) }

    // repositories: account
    val profileRepository by lazy { ProfileRepository(networkModule.provideProfileService(retrofitBuilder, okHttpClient)) }
    /**
     * Pairs the network service with a DAO from the database, so reading this also opens the
     * database.
     */
    val businessRepository by lazy {
        BusinessRepository(networkModule.provideBusinessService(retrofitBuilder, okHttpClient), localModule.provideBusinessDao(database))
    }

    // repositories: quotations
    val quotationRepository by lazy {
        // The last argument is the pdf folder under cacheDir. cacheDir is read at first access,
        // when the Application context is already attached. Reading this property builds the
        // quotation service and asks the database for three DAOs.
        QuotationRepository(
            networkModule.provideQuotationService(retrofitBuilder, okHttpClient), localModule.provideQuotationDao(database),
            localModule.provideCustomerDao(database), localModule.provideSalespersonDao(database), java.io.File(cacheDir, "pdf")
        )
    }
    /**
     * Gets the salesperson DAO from the same database as the quotation and budget repositories.
     */
    val salespersonRepository by lazy {
        SalespersonRepository(networkModule.provideSalespersonService(retrofitBuilder, okHttpClient), localModule.provideSalespersonDao(database))
    }
    /**
     * Pairs the settings service with the business-settings DAO.
     */
    val settingsRepository by lazy {
        SettingsRepository(networkModule.provideSettingsService(retrofitBuilder, okHttpClient), localModule.provideBusinessSettingsDao(database))
    }

    // repositories: sales documents
    val pdfStorage by lazy { PdfStorage(this) }
    /**
     * One instance, built from the customer and salesperson DAOs, is shared by the invoice and
     * proforma repositories, so both sync through the same object.
     */
    private val salesDocumentSync by lazy {
        SalesDocumentSync(localModule.provideCustomerDao(database), localModule.provideSalespersonDao(database))
    }
    /**
     * Shares pdfStorage and salesDocumentSync with proformaInvoiceRepository; the invoice DAO is
     * its own.
     */
    val invoiceRepository by lazy {
        InvoiceRepository(networkModule.provideInvoiceService(retrofitBuilder, okHttpClient), pdfStorage,
            localModule.provideInvoiceDao(database), salesDocumentSync)
    }
    val proformaInvoiceRepository by lazy {
        ProformaInvoiceRepository(networkModule.provideProformaInvoiceService(retrofitBuilder, okHttpClient), pdfStorage,
            localModule.provideProformaInvoiceDao(database), salesDocumentSync)
    }
    /**
     * Takes only the service and pdfStorage, with no DAO or sync helper, unlike the other two
     * sales-document repositories.
     */
    val deliveryNoteRepository by lazy { DeliveryNoteRepository(networkModule.provideDeliveryNoteService(retrofitBuilder, okHttpClient), pdfStorage) }

    // repositories: purchase orders and budgets
    private val pdfCache by lazy { PdfCache(this) }
    /**
     * Takes the cache first and the service second, the reverse of the sales-document
     * repositories. pdfCache is the one instance shared with budgetRepository.
     */
    val purchaseOrderRepository by lazy {
        PurchaseOrderRepository(pdfCache, networkModule.providePurchaseOrderService(retrofitBuilder, okHttpClient))
    }
    /**
     * The same pdfCache as purchaseOrderRepository, plus a budget DAO and the customer and
     * salesperson DAOs used by the quotation repository.
     */
    val budgetRepository by lazy {
        BudgetRepository(
            pdfCache, NetworkModule_ProvideBudgetServiceFactory.provideBudgetService(networkModule, retrofitBuilder, okHttpClient),
            LocalModule_ProvideBudgetDaoFactory.provideBudgetDao(localModule, database), localModule.provideCustomerDao(database),
            localModule.provideSalespersonDao(database)
        )
    }

    // repositories: inventory
    val inventoryRepository by lazy {
        // Service and DAO both come from static providers that take the module instance as their
        // first argument.
        InventoryRepository(
            NetworkModule_ProvideInventoryServiceFactory.provideInventoryService(networkModule, retrofitBuilder, okHttpClient),
            LocalModule_ProvideInventoryDaoFactory.provideInventoryDao(localModule, database)
        )
    }
    /**
     * Reading this builds all six repositories it takes, and their services, if they do not exist
     * yet. Any view model that needs it therefore pulls in the quotation and invoice chains as
     * well.
     */
    val dataSyncRepository by lazy {
        RepositoryModule_ProvideSyncRepositoryFactory.provideSyncRepository(
            RepositoryModule(), customerRepository, productRepository, termsRepository, quotationRepository, invoiceRepository, salespersonRepository
        )
    }
    /**
     * Built like inventoryRepository, from a supplier service and a supplier DAO.
     */
    val supplierRepository by lazy {
        SupplierRepository(
            NetworkModule_ProvideSupplierServiceFactory.provideSupplierService(networkModule, retrofitBuilder, okHttpClient),
            LocalModule_ProvideSupplierDaoFactory.provideSupplierDao(localModule, database)
        )
    }

    /** Creates every view model by class, for `by viewModels()`. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The lookup uses the exact class, so a subclass or an unlisted view model throws
        // IllegalArgumentException naming that class. The unchecked cast holds only while each
        // key's lambda builds an instance of that key class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val create = viewModels[modelClass] ?: throw IllegalArgumentException("No view model ${modelClass.name}")
            // Each call runs the lambda and gives a new view model, while the repositories it
            // receives are the shared lazy ones. ViewModelProvider keeps the result in its
            // ViewModelStore, so a screen normally asks only once.
            return create() as T
        }
    }

    /**
     * Built on the first create call. The lambdas read the lazy properties only when they run, so
     * creating one view model builds just the repositories that view model needs. Classes with the
     * same simple name in different packages appear fully qualified and are separate keys.
     */
    private val viewModels: Map<Class<*>, () -> ViewModel> by lazy {
        mapOf(
            com.seldavik.quotationpro.ui.base.BaseViewModel::class.java to { BaseViewModel_Factory.newInstance() },
            LoginViewModel::class.java to { LoginViewModel(authRepository, sessionManager) },

            HomeViewModel::class.java to {
                // Ten dependencies, including dataSyncRepository, so the first HomeViewModel
                // builds most of the repository graph.
                HomeViewModel_Factory.newInstance(
                    appRepository, customerRepository, productRepository, termsRepository, settingsRepository, profileRepository,
                    quotationRepository, invoiceRepository, salespersonRepository, dataSyncRepository
                )
            },

            // view models: masters
            com.seldavik.quotationpro.ui.customer.CustomerViewModel::class.java to {
                // Takes the business and app repositories as well as the customer one.
                com.seldavik.quotationpro.ui.customer.CustomerViewModel_Factory.newInstance(customerRepository, businessRepository, appRepository)
            },
            com.seldavik.quotationpro.ui.category.CategoryViewModel::class.java to { com.seldavik.quotationpro.ui.category.CategoryViewModel(categoryRepository) },
            com.seldavik.quotationpro.ui.product.list.ProductListViewModel::class.java to {
                com.seldavik.quotationpro.ui.product.list.ProductListViewModel_Factory.newInstance(productRepository, categoryRepository)
            },
            com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel::class.java to {
                com.seldavik.quotationpro.ui.product.manage.ManageProductViewModel_Factory.newInstance(productRepository, settingsRepository)
            },
            com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeViewModel::class.java to {
                // The only view model here besides BaseViewModel that takes no dependencies.
                com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeViewModel_Factory.newInstance()
            },
            com.seldavik.quotationpro.ui.terms.TermsViewModel::class.java to { com.seldavik.quotationpro.ui.terms.TermsViewModel_Factory.newInstance(termsRepository) },
            com.seldavik.quotationpro.ui.attachment.AttachmentViewModel::class.java to {
                com.seldavik.quotationpro.ui.attachment.AttachmentViewModel_Factory.newInstance(attachmentRepository)
            },

            // view models: account
            BusinessViewModel::class.java to { BusinessViewModel_Factory.newInstance(businessRepository, appRepository) },
            ForgotPasswordViewModel::class.java to { ForgotPasswordViewModel(authRepository) },
            VerifyOtpViewModel::class.java to { VerifyOtpViewModel(authRepository, sessionManager) },
            ProfileViewModel::class.java to { ProfileViewModel(profileRepository, sessionManager) },
            ChangePasswordViewModel::class.java to { ChangePasswordViewModel(authRepository) },

            // view models: quotations
            QuotationListViewModel::class.java to { QuotationListViewModel_Factory.newInstance(quotationRepository, sessionManager) },
            QuotationDetailViewModel::class.java to { QuotationDetailViewModel_Factory.newInstance(quotationRepository) },
            ManageFollowupViewModel::class.java to { ManageFollowupViewModel_Factory.newInstance(quotationRepository, salespersonRepository) },
            ProductSectionViewModel::class.java to { ProductSectionViewModel_Factory.newInstance(settingsRepository) },
            FollowupListViewModel::class.java to { FollowupListViewModel_Factory.newInstance(quotationRepository, sessionManager) },
            MakeQuotationViewModel::class.java to {
                // Six dependencies. The session manager and the settings, terms, product and
                // attachment repositories all come along with the quotation one.
                MakeQuotationViewModel_Factory.newInstance(quotationRepository, sessionManager, productRepository, termsRepository, settingsRepository, attachmentRepository)
            },
            AddQuotationProductModel::class.java to { AddQuotationProductModel(productRepository, settingsRepository) },

            // view models: sales documents
            MakeInvoiceViewModel::class.java to { MakeInvoiceViewModel(invoiceRepository) },
            MakeProformaInvoiceViewModel::class.java to { MakeProformaInvoiceViewModel(proformaInvoiceRepository) },
            MakeDeliveryNoteViewModel::class.java to { MakeDeliveryNoteViewModel(deliveryNoteRepository) },
            InvoiceDetailViewModel::class.java to { InvoiceDetailViewModel(invoiceRepository) },
            ProformaInvoiceDetailViewModel::class.java to { ProformaInvoiceDetailViewModel(proformaInvoiceRepository) },
            DeliveryNoteDetailViewModel::class.java to { DeliveryNoteDetailViewModel(deliveryNoteRepository) },
            InvoiceListViewModel::class.java to { InvoiceListViewModel_Factory.newInstance(invoiceRepository, sessionManager) },
            ProformaInvoiceListViewModel::class.java to { ProformaInvoiceListViewModel_Factory.newInstance(proformaInvoiceRepository, sessionManager) },
            DeliveryNoteListViewModel::class.java to { DeliveryNoteListViewModel_Factory.newInstance(deliveryNoteRepository, sessionManager) },
            AddInvoiceProductModel::class.java to { AddInvoiceProductModel(productRepository, settingsRepository) },
            AddProformaInvoiceProductModel::class.java to { AddProformaInvoiceProductModel(productRepository, settingsRepository) },
            AddDeliveryNoteProductModel::class.java to { AddDeliveryNoteProductModel(productRepository, settingsRepository) },

            // view models: purchase orders and budgets
            PurchaseOrderDetailViewModel::class.java to { PurchaseOrderDetailViewModel(purchaseOrderRepository) },
            PurchaseOrderListViewModel::class.java to { PurchaseOrderListViewModel_Factory.newInstance(purchaseOrderRepository, sessionManager) },
            ManagePurchaseOrderFollowupViewModel::class.java to {
                // The salesperson repository is shared with the quotation and budget follow-up
                // view models.
                ManagePurchaseOrderFollowupViewModel_Factory.newInstance(purchaseOrderRepository, salespersonRepository)
            },
            MakePurchaseOrderViewModel::class.java to {
                // Five dependencies; unlike MakeQuotationViewModel it gets no attachment
                // repository.
                MakePurchaseOrderViewModel_Factory.newInstance(
                    purchaseOrderRepository, sessionManager, productRepository, termsRepository, settingsRepository
                )
            },
            BudgetDetailViewModel::class.java to { BudgetDetailViewModel_Factory.newInstance(budgetRepository) },
            BudgetListViewModel::class.java to { BudgetListViewModel_Factory.newInstance(budgetRepository, sessionManager) },
            com.seldavik.quotationpro.ui.budget_list.status.ManageFollowupViewModel::class.java to {
                // A different class from the imported quotation_list ManageFollowupViewModel, with
                // its own key. It gets the budget repository.
                com.seldavik.quotationpro.ui.budget_list.status.ManageFollowupViewModel_Factory.newInstance(budgetRepository, salespersonRepository)
            },
            MakeBudgetViewModel::class.java to { MakeBudgetViewModel(budgetRepository) },
            AddBudgetProductModel::class.java to { AddBudgetProductModel(productRepository, settingsRepository) },
            com.seldavik.quotationpro.ui.budget_followup.FollowupListViewModel::class.java to {
                // A different class from the imported quotation_followup FollowupListViewModel,
                // with its own key. It gets the quotation repository and the session manager.
                com.seldavik.quotationpro.ui.budget_followup.FollowupListViewModel_Factory.newInstance(quotationRepository, sessionManager)
            },

            // view models: inventory
            TransactionListViewModel::class.java to { TransactionListViewModel_Factory.newInstance(inventoryRepository) },
            TransactionDetailViewModel::class.java to { TransactionDetailViewModel_Factory.newInstance(inventoryRepository) },
            ProductTransactionListViewModel::class.java to { ProductTransactionListViewModel_Factory.newInstance(inventoryRepository) },
            InventoryHomeViewModel::class.java to {
                // Needs dataSyncRepository, so opening the inventory home also builds the six
                // repositories behind it.
                InventoryHomeViewModel_Factory.newInstance(inventoryRepository, supplierRepository, dataSyncRepository, profileRepository, appRepository)
            },
            SupplierViewModel::class.java to { SupplierViewModel_Factory.newInstance(supplierRepository, businessRepository, appRepository) },
            StockInViewModel::class.java to { StockInViewModel_Factory.newInstance(inventoryRepository, productRepository) },
            AddStockProductModel::class.java to { AddStockProductModel_Factory.newInstance(productRepository, settingsRepository) },
        )
    }

    /**
     * instance is assigned after super.onCreate and stays fixed, since only App can set it. The
     * lazy graph reads this through the properties and never through instance, so it works whether
     * or not instance is set yet.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
