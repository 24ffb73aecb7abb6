/*
 * Builds ManageProductViewModel instances from two providers, one for a product repository and one
 * for a settings repository. Each call to get asks both providers for a value and passes them to
 * newInstance. Whether separate view models share one repository depends on how each provider
 * scopes its values.
 */
package com.seldavik.quotationpro.ui.product.manage;

import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageProductViewModel_Factory implements Factory<ManageProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ManageProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ManageProductViewModel get() {
    // The product repository is fetched before the settings repository, in the same order as the
    // view model constructor's parameters.
    return newInstance(productRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ManageProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ManageProductViewModel_Factory(productRepositoryProvider, settingsRepositoryProvider);
  }

  public static ManageProductViewModel newInstance(ProductRepository productRepository,
      SettingsRepository settingsRepository) {
    return new ManageProductViewModel(productRepository, settingsRepository);
  }
}
