/*
 * Builds BudgetListViewModel instances for Dagger's Factory interface from two providers, one for
 * BudgetRepository and one for SessionManager. Each get call fetches both from their providers,
 * the repository first, and passes them to newInstance, which calls the constructor in that
 * argument order. The create method wraps the two providers in a new factory.
 */
package com.seldavik.quotationpro.ui.budget_list.list;

import com.seldavik.quotationpro.data.repository.budget.BudgetRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BudgetListViewModel_Factory implements Factory<BudgetListViewModel> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BudgetListViewModel_Factory(Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BudgetListViewModel get() {
    return newInstance(budgetRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BudgetListViewModel_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BudgetListViewModel_Factory(budgetRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, with no
   * providers involved.
   */
  public static BudgetListViewModel newInstance(BudgetRepository budgetRepository,
      SessionManager sessionManager) {
    return new BudgetListViewModel(budgetRepository, sessionManager);
  }
}
