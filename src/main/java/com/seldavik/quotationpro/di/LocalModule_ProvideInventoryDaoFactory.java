/*
 * Builds InventoryDao for injection by taking an AppDatabase from dbProvider and passing it to
 * LocalModule.provideInventoryDao. get delegates to the static provideInventoryDao, which can also
 * be called directly with a module and a database.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.local.AppDatabase;
import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvideInventoryDaoFactory implements Factory<InventoryDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> dbProvider;

  public LocalModule_ProvideInventoryDaoFactory(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Obtains a fresh database reference from the provider on each call and keeps nothing between
   * calls.
   */
  @Override
  public InventoryDao get() {
    return provideInventoryDao(module, dbProvider.get());
  }

  public static LocalModule_ProvideInventoryDaoFactory create(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    return new LocalModule_ProvideInventoryDaoFactory(module, dbProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static InventoryDao provideInventoryDao(LocalModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryDao(db));
  }
}
