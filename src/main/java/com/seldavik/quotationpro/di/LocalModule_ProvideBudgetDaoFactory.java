/*
 * Produces BudgetDao on request by asking dbProvider for the AppDatabase and handing it to
 * LocalModule.provideBudgetDao. create and the constructor only store the two inputs; the work
 * happens in get through the static helper.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.local.AppDatabase;
import com.seldavik.quotationpro.data.local.dao.budget.BudgetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvideBudgetDaoFactory implements Factory<BudgetDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> dbProvider;

  public LocalModule_ProvideBudgetDaoFactory(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Runs the whole lookup on every call; this class keeps no earlier result.
   */
  @Override
  public BudgetDao get() {
    return provideBudgetDao(module, dbProvider.get());
  }

  public static LocalModule_ProvideBudgetDaoFactory create(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    return new LocalModule_ProvideBudgetDaoFactory(module, dbProvider);
  }

  /**
   * A null returned by the module surfaces here as a NullPointerException.
   */
  public static BudgetDao provideBudgetDao(LocalModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetDao(db));
  }
}
