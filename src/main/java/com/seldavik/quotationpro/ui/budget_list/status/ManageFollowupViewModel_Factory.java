/*
 * Builds ManageFollowupViewModel instances for Dagger's Factory interface from two providers, one
 * for BudgetRepository and one for SalespersonRepository. Each get call takes one value from each
 * provider, the budget repository first, and passes both to newInstance, which calls the
 * constructor in that same order. The create method wraps the two providers in a new factory.
 */
package com.seldavik.quotationpro.ui.budget_list.status;

import com.seldavik.quotationpro.data.repository.budget.BudgetRepository;
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageFollowupViewModel_Factory implements Factory<ManageFollowupViewModel> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<SalespersonRepository> salespersonRepositoryProvider;

  public ManageFollowupViewModel_Factory(Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    this.salespersonRepositoryProvider = salespersonRepositoryProvider;
  }

  @Override
  public ManageFollowupViewModel get() {
    // Both providers are queried on every call, so whether separate view models share repository
    // instances depends on how those providers are scoped.
    return newInstance(budgetRepositoryProvider.get(), salespersonRepositoryProvider.get());
  }

  public static ManageFollowupViewModel_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    return new ManageFollowupViewModel_Factory(budgetRepositoryProvider, salespersonRepositoryProvider);
  }

  public static ManageFollowupViewModel newInstance(BudgetRepository budgetRepository,
      SalespersonRepository salespersonRepository) {
    // Callers that already hold both repositories can use this to build the view model without any
    // providers.
    return new ManageFollowupViewModel(budgetRepository, salespersonRepository);
  }
}
