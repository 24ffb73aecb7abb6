/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean. The create method always hands back the
 * single instance held by the nested holder class. Both get and the static provide forward to
 * KeyModule, so the result is always true.
 */
package com.seldavik.quotationpro.ui.budget_list.list;

import dagger.internal.Factory;

public final class BudgetListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BudgetListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BudgetListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BudgetListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BudgetListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
