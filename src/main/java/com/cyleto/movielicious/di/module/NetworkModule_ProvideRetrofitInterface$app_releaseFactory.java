/*
 * Produces a Retrofit instance from the client that its provider supplies, through
 * NetworkModule.provideRetrofitInterface$app_release, and rejects a null result. Every get() asks
 * the client provider again and builds a new Retrofit. Sharing one client and one Retrofit relies
 * on the single-check wrappers that DaggerViewModelInjector puts around both providers.
 */
package com.cyleto.movielicious.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for a {@link NetworkModule}'s {@code @Provides} method.
 *
 * @see NetworkModule#provideRetrofitInterface$app_release(OkHttpClient)
 */
public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory
    implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitInterface$app_releaseFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(clientProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider) {
    // The client is resolved at call time, so the client provider must be non-null before the
    // first get(), but not before create().
    return proxyProvideRetrofitInterface$app_release(clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitInterface$app_releaseFactory(clientProvider);
  }

  public static Retrofit proxyProvideRetrofitInterface$app_release(OkHttpClient client) {
    return Preconditions.checkNotNull(
        NetworkModule.provideRetrofitInterface$app_release(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
