/*
 * Yields SupplierService for the injection graph by handing NetworkModule.provideSupplierService a
 * Retrofit.Builder and an OkHttpClient drawn from their providers. The constructor and create
 * store only the module and the two providers. get routes through the static
 * provideSupplierService, which checks that the module returned a non-null service.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.remote.supplier.SupplierService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSupplierServiceFactory implements Factory<SupplierService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideSupplierServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Evaluates the builder provider, then the client provider, and builds through the module again
   * on every call.
   */
  @Override
  public SupplierService get() {
    return provideSupplierService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideSupplierServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideSupplierServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Callable without a factory; a null returned by the module is reported as a
   * NullPointerException.
   */
  public static SupplierService provideSupplierService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupplierService(retrofitBuilder, okHttpClient));
  }
}
