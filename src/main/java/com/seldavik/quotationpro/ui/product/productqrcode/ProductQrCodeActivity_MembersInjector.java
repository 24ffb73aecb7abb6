/*
 * Fills the injectable fields of a ProductQrCodeActivity that has already been created.
 * injectMembers takes one value from each of the three providers and writes them in turn. The
 * session manager and saved-state provider go in through the base-activity injector, and the QR
 * code manager goes in through this class's own static setter.
 */
package com.seldavik.quotationpro.ui.product.productqrcode;

import com.seldavik.quotationpro.data.repository.SavedStateProvider;
import com.seldavik.quotationpro.ui.base.BaseActivity_MembersInjector;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductQrCodeActivity_MembersInjector implements MembersInjector<ProductQrCodeActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateProvider> savedStateProvider;

  private final Provider<ProductQrCodeManager> productQrCodeManagerProvider;

  public ProductQrCodeActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateProvider> savedStateProvider,
      Provider<ProductQrCodeManager> productQrCodeManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateProvider = savedStateProvider;
    this.productQrCodeManagerProvider = productQrCodeManagerProvider;
  }

  public static MembersInjector<ProductQrCodeActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateProvider> savedStateProvider,
      Provider<ProductQrCodeManager> productQrCodeManagerProvider) {
    return new ProductQrCodeActivity_MembersInjector(sessionManagerProvider, savedStateProvider, productQrCodeManagerProvider);
  }

  @Override
  public void injectMembers(ProductQrCodeActivity instance) {
    // The base class's fields are set before the subclass field, so the session manager and saved
    // state are in place when productQrCodeManager is assigned.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectSavedStateProvider(instance, savedStateProvider.get());
    injectProductQrCodeManager(instance, productQrCodeManagerProvider.get());
  }

  public static void injectProductQrCodeManager(ProductQrCodeActivity instance,
      ProductQrCodeManager productQrCodeManager) {
    // This is a direct field assignment, so productQrCodeManager must be visible from this
    // package; a null argument is stored as it is.
    instance.productQrCodeManager = productQrCodeManager;
  }
}
