/*
 * Fills the restApi field of a MovieDetailsVM through Dagger: injectMembers asks the stored
 * Provider for a RestApi and passes it to injectRestApi, which assigns the field.
 */
package com.cyleto.movielicious.ui.moviedetails;

import com.cyleto.movielicious.network.RestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailsVM_MembersInjector implements MembersInjector<MovieDetailsVM> {
  private final Provider<RestApi> restApiProvider;

  public MovieDetailsVM_MembersInjector(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static MembersInjector<MovieDetailsVM> create(Provider<RestApi> restApiProvider) {
    return new MovieDetailsVM_MembersInjector(restApiProvider);
  }

  @Override
  public void injectMembers(MovieDetailsVM instance) {
    // get() runs on every injection, so whether view models share one RestApi depends on the
    // provider.
    injectRestApi(instance, restApiProvider.get());
  }

  public static void injectRestApi(MovieDetailsVM instance, RestApi restApi) {
    instance.restApi = restApi;
  }
}
