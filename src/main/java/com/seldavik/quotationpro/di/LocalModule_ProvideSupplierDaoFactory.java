/*
 * Supplies SupplierDao to injection by passing the AppDatabase from dbProvider to
 * LocalModule.provideSupplierDao. The factory only holds its inputs, and each get goes through the
 * static provideSupplierDao, which checks the result.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.local.AppDatabase;
import com.seldavik.quotationpro.data.local.dao.supplier.SupplierDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvideSupplierDaoFactory implements Factory<SupplierDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> dbProvider;

  public LocalModule_ProvideSupplierDaoFactory(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Resolves the database and asks the module for a DAO on every call, with no caching in this
   * class.
   */
  @Override
  public SupplierDao get() {
    return provideSupplierDao(module, dbProvider.get());
  }

  public static LocalModule_ProvideSupplierDaoFactory create(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    return new LocalModule_ProvideSupplierDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static SupplierDao provideSupplierDao(LocalModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupplierDao(db));
  }
}
