/*
 * Gives a MoviesListViewModel its RestApi through Dagger: create wraps a Provider, and
 * injectMembers pulls a RestApi from it and stores it through injectRestApi.
 */
package com.cyleto.movielicious.ui.movies;

import com.cyleto.movielicious.network.RestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesListViewModel_MembersInjector implements MembersInjector<MoviesListViewModel> {
  private final Provider<RestApi> restApiProvider;

  public MoviesListViewModel_MembersInjector(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static MembersInjector<MoviesListViewModel> create(Provider<RestApi> restApiProvider) {
    return new MoviesListViewModel_MembersInjector(restApiProvider);
  }

  @Override
  public void injectMembers(MoviesListViewModel instance) {
    injectRestApi(instance, restApiProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a RestApi set the field without a
   * Provider; the value is assigned unchecked, null included.
   */
  public static void injectRestApi(MoviesListViewModel instance, RestApi restApi) {
    instance.restApi = restApi;
  }
}
