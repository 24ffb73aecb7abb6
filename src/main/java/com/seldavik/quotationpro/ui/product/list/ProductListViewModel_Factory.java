/*
 * Creates ProductListViewModel objects from a product repository and a category repository. The
 * two Providers are stored by the constructor or by create. Each get() call pulls one value from
 * each Provider, the product repository first. It passes both to newInstance, which calls the view
 * model constructor.
 */
package com.seldavik.quotationpro.ui.product.list;

import com.seldavik.quotationpro.data.repository.category.CategoryRepository;
import com.seldavik.quotationpro.data.repository.product.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public ProductListViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public ProductListViewModel get() {
    // A new view model is built on every call. The repositories it receives are whatever the two
    // Providers return at that moment.
    return newInstance(productRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new ProductListViewModel_Factory(productRepositoryProvider, categoryRepositoryProvider);
  }

  public static ProductListViewModel newInstance(ProductRepository productRepository,
      CategoryRepository categoryRepository) {
    // The two repositories reach the constructor in parameter order, and neither is checked for
    // null here.
    return new ProductListViewModel(productRepository, categoryRepository);
  }
}
