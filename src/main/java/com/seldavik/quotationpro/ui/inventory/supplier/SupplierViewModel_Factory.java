/*
 * Builds SupplierViewModel instances for Dagger from three providers: a supplier, a business and
 * an app repository. create wraps the providers once, and get resolves all three on each call.
 * newInstance runs the constructor, so get and any direct caller share one construction path.
 */
package com.seldavik.quotationpro.ui.inventory.supplier;

import com.seldavik.quotationpro.data.repository.app.AppRepository;
import com.seldavik.quotationpro.data.repository.business.BusinessRepository;
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupplierViewModel_Factory implements Factory<SupplierViewModel> {
  /**
   * The providers are held here and resolved only at get time, so no repository is fetched when
   * the factory is built.
   */
  private final Provider<SupplierRepository> supplierRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SupplierViewModel_Factory(Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.supplierRepositoryProvider = supplierRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SupplierViewModel get() {
    // Each call asks every provider again, so whether ViewModels share the same repository
    // instances depends only on what each provider returns.
    return newInstance(supplierRepositoryProvider.get(), businessRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static SupplierViewModel_Factory create(
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SupplierViewModel_Factory(supplierRepositoryProvider, businessRepositoryProvider, appRepositoryProvider);
  }

  public static SupplierViewModel newInstance(SupplierRepository supplierRepository,
      BusinessRepository businessRepository, AppRepository appRepository) {
    return new SupplierViewModel(supplierRepository, businessRepository, appRepository);
  }
}
