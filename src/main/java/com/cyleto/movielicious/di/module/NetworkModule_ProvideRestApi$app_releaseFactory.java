/*
 * Produces the RestApi by asking its Retrofit provider for an instance and passing it to
 * NetworkModule.provideRestApi$app_release. It fails if that method returns null. Each get() calls
 * the Retrofit provider again and builds a new API. In DaggerViewModelInjector both providers are
 * wrapped in single checks, so this happens once per component.
 */
package com.cyleto.movielicious.di.module;

import com.cyleto.movielicious.network.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for a {@link NetworkModule}'s {@code @Provides} method.
 *
 * @see NetworkModule#provideRestApi$app_release(Retrofit)
 */
public final class NetworkModule_ProvideRestApi$app_releaseFactory implements Factory<RestApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestApi get() {
    return provideInstance(retrofitProvider);
  }

  public static RestApi provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched when get() is called, not when the factory is built, so create() never
    // starts any network setup.
    return proxyProvideRestApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestApi$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestApi$app_releaseFactory(retrofitProvider);
  }

  public static RestApi proxyProvideRestApi$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        NetworkModule.provideRestApi$app_release(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
