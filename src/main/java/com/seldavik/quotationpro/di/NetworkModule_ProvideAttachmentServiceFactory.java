/*
 * Supplies AttachmentService to the injection graph by calling
 * NetworkModule.provideAttachmentService with a Retrofit.Builder and an OkHttpClient taken from
 * two providers. create and the constructor only store the module and the providers. The work
 * happens when get runs: it hands both values to the static method, which rejects a null result.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.remote.attachment.AttachmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAttachmentServiceFactory implements Factory<AttachmentService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAttachmentServiceFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call fetches a builder and then a client from the providers and asks the module for a
   * service; this class keeps no instance between calls.
   */
  @Override
  public AttachmentService get() {
    return provideAttachmentService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAttachmentServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAttachmentServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException here.
   */
  public static AttachmentService provideAttachmentService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentService(retrofitBuilder, okHttpClient));
  }
}
