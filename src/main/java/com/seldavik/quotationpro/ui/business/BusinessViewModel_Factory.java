/*
 * Builds BusinessViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency. get() pulls a BusinessRepository and an AppRepository from them and passes both to
 * newInstance, which calls the constructor. create() only wraps the two providers in a new
 * factory.
 */
package com.seldavik.quotationpro.ui.business;

import com.seldavik.quotationpro.data.repository.app.AppRepository;
import com.seldavik.quotationpro.data.repository.business.BusinessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusinessViewModel_Factory implements Factory<BusinessViewModel> {
  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public BusinessViewModel_Factory(Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Each call constructs a new BusinessViewModel and asks the providers in constructor-argument
   * order, business repository first.
   */
  @Override
  public BusinessViewModel get() {
    return newInstance(businessRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static BusinessViewModel_Factory create(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new BusinessViewModel_Factory(businessRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without going through
   * providers.
   */
  public static BusinessViewModel newInstance(BusinessRepository businessRepository,
      AppRepository appRepository) {
    return new BusinessViewModel(businessRepository, appRepository);
  }
}
