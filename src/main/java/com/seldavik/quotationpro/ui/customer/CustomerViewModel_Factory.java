/*
 * Builds CustomerViewModel instances through Dagger's Factory contract. The constructor stores
 * three Providers. get() resolves them in the order customer, business, then app repository, and
 * hands the results to newInstance. newInstance is the only place here that calls the
 * CustomerViewModel constructor. create() is a static shorthand that returns a new factory around
 * the same three providers.
 */
package com.seldavik.quotationpro.ui.customer;

import com.seldavik.quotationpro.data.repository.app.AppRepository;
import com.seldavik.quotationpro.data.repository.business.BusinessRepository;
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The providers are stored unresolved, so no repository is requested until get() runs.
   */
  public CustomerViewModel_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Each call asks all three providers and constructs a fresh CustomerViewModel. The argument
   * order must match the constructor's parameter order in newInstance.
   */
  @Override
  public CustomerViewModel get() {
    return newInstance(customerRepositoryProvider.get(), businessRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CustomerViewModel_Factory(customerRepositoryProvider, businessRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Can also be called directly when the three repositories are already at hand.
   */
  public static CustomerViewModel newInstance(CustomerRepository customerRepository,
      BusinessRepository businessRepository, AppRepository appRepository) {
    return new CustomerViewModel(customerRepository, businessRepository, appRepository);
  }
}
