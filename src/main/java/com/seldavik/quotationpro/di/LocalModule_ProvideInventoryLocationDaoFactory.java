/*
 * Yields InventoryLocationDao for the injection graph by taking an AppDatabase from dbProvider and
 * handing it to LocalModule.provideInventoryLocationDao. create and the constructor just record
 * the module and the provider. get routes through the static helper, so direct callers and the
 * factory run the same check.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.local.AppDatabase;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvideInventoryLocationDaoFactory implements Factory<InventoryLocationDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> dbProvider;

  public LocalModule_ProvideInventoryLocationDaoFactory(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database and calls the module anew; nothing is stored here.
   */
  @Override
  public InventoryLocationDao get() {
    return provideInventoryLocationDao(module, dbProvider.get());
  }

  public static LocalModule_ProvideInventoryLocationDaoFactory create(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    return new LocalModule_ProvideInventoryLocationDaoFactory(module, dbProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null instead of a DAO.
   */
  public static InventoryLocationDao provideInventoryLocationDao(LocalModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryLocationDao(db));
  }
}
