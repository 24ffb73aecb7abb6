/*
 * Supplies ProductSectionViewModel objects for Dagger and needs only a SettingsRepository. get()
 * reads the stored Provider once per call and forwards the value through newInstance to the
 * constructor.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections;

import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductSectionViewModel_Factory implements Factory<ProductSectionViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProductSectionViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProductSectionViewModel get() {
    // There is one Provider lookup per call, so each get() yields a new view model built around
    // whatever repository the Provider returns at that moment.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ProductSectionViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProductSectionViewModel_Factory(settingsRepositoryProvider);
  }

  public static ProductSectionViewModel newInstance(SettingsRepository settingsRepository) {
    return new ProductSectionViewModel(settingsRepository);
  }
}
