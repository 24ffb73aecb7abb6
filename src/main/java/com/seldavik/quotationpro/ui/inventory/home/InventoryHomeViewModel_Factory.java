/*
 * Builds InventoryHomeViewModel instances for Dagger. The constructor or create() stores five
 * Providers, for the inventory, supplier, data sync, profile and app repositories. get() resolves
 * them in that order and passes the results to newInstance, which calls the InventoryHomeViewModel
 * constructor with the same ordering.
 */
package com.seldavik.quotationpro.ui.inventory.home;

import com.seldavik.quotationpro.data.repository.DataSyncRepository;
import com.seldavik.quotationpro.data.repository.app.AppRepository;
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository;
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository;
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InventoryHomeViewModel_Factory implements Factory<InventoryHomeViewModel> {
  /**
   * The field order matches the constructor parameter order of InventoryHomeViewModel.
   */
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<SupplierRepository> supplierRepositoryProvider;

  private final Provider<DataSyncRepository> dataSyncRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public InventoryHomeViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.supplierRepositoryProvider = supplierRepositoryProvider;
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Every call resolves each of the five providers once and builds a new view model. Arguments are
   * evaluated left to right, so an exception from one provider stops the remaining providers from
   * being asked.
   */
  @Override
  public InventoryHomeViewModel get() {
    return newInstance(inventoryRepositoryProvider.get(), supplierRepositoryProvider.get(), dataSyncRepositoryProvider.get(), profileRepositoryProvider.get(), appRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call.
   */
  public static InventoryHomeViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new InventoryHomeViewModel_Factory(inventoryRepositoryProvider, supplierRepositoryProvider, dataSyncRepositoryProvider, profileRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Used by get(), and usable on its own when all five repositories are already resolved.
   */
  public static InventoryHomeViewModel newInstance(InventoryRepository inventoryRepository,
      SupplierRepository supplierRepository, DataSyncRepository dataSyncRepository,
      ProfileRepository profileRepository, AppRepository appRepository) {
    return new InventoryHomeViewModel(inventoryRepository, supplierRepository, dataSyncRepository, profileRepository, appRepository);
  }
}
