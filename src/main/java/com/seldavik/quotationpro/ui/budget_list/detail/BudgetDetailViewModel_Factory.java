/*
 * Builds BudgetDetailViewModel instances for Dagger's Factory interface. Each get call pulls a
 * BudgetRepository from the stored provider and hands it to newInstance, which runs the
 * constructor; create wraps a provider in a new factory.
 */
package com.seldavik.quotationpro.ui.budget_list.detail;

import com.seldavik.quotationpro.data.repository.budget.BudgetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BudgetDetailViewModel_Factory implements Factory<BudgetDetailViewModel> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  public BudgetDetailViewModel_Factory(Provider<BudgetRepository> budgetRepositoryProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
  }

  @Override
  public BudgetDetailViewModel get() {
    // The repository is fetched on every call, not once at construction, so whether view models
    // share a repository depends on how the provider is scoped.
    return newInstance(budgetRepositoryProvider.get());
  }

  public static BudgetDetailViewModel_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider) {
    return new BudgetDetailViewModel_Factory(budgetRepositoryProvider);
  }

  public static BudgetDetailViewModel newInstance(BudgetRepository budgetRepository) {
    return new BudgetDetailViewModel(budgetRepository);
  }
}
