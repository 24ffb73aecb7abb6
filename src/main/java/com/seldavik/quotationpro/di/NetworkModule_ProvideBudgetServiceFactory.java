/*
 * Produces BudgetService for injection by passing a Retrofit.Builder and an OkHttpClient, each
 * taken from its own provider, to NetworkModule.provideBudgetService. The factory holds only the
 * module and the two providers. get and the static provideBudgetService follow the same path, so
 * both apply the non-null check.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.remote.budget.BudgetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBudgetServiceFactory implements Factory<BudgetService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBudgetServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Resolves the builder first, then the client, on every call, and asks the module again each
   * time.
   */
  @Override
  public BudgetService get() {
    return provideBudgetService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBudgetServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBudgetServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Callers that already hold a builder and client can use this directly; a null result throws
   * NullPointerException.
   */
  public static BudgetService provideBudgetService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetService(retrofitBuilder, okHttpClient));
  }
}
