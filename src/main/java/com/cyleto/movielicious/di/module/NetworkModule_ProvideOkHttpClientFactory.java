/*
 * Supplies OkHttpClient instances through NetworkModule.provideOkHttpClient and fails fast if that
 * returns null. The factory keeps no state, so create() always returns the one shared INSTANCE.
 * Any caching of the client comes from the wrapper that the component puts around this factory.
 */
package com.cyleto.movielicious.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for a {@link NetworkModule}'s {@code @Provides} method.
 *
 * @see NetworkModule#provideOkHttpClient()
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private static final NetworkModule_ProvideOkHttpClientFactory INSTANCE =
      new NetworkModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    return provideInstance();
  }

  public static OkHttpClient provideInstance() {
    return proxyProvideOkHttpClient();
  }

  public static NetworkModule_ProvideOkHttpClientFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient proxyProvideOkHttpClient() {
    return Preconditions.checkNotNull(
        NetworkModule.provideOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
