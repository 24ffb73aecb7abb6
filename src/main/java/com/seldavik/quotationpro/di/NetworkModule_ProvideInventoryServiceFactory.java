/*
 * Creates InventoryService on demand by giving NetworkModule.provideInventoryService the
 * Retrofit.Builder and OkHttpClient that its two providers return. Construction through create or
 * the constructor just records those inputs. Each get then forwards the resolved values to the
 * static helper, which turns a null service into an exception.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.remote.inventory.InventoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInventoryServiceFactory implements Factory<InventoryService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideInventoryServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No result is kept: each call resolves both providers, the builder before the client, and calls
   * the module again.
   */
  @Override
  public InventoryService get() {
    return provideInventoryService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideInventoryServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideInventoryServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns null rather than a service instance.
   */
  public static InventoryService provideInventoryService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryService(retrofitBuilder, okHttpClient));
  }
}
