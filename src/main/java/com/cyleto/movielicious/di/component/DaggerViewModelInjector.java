/*
 * Builds the network objects once per injector and hands the shared RestApi to both view models.
 * initialize wires three single-check providers in dependency order: the OkHttp client provider
 * feeds the Retrofit factory, and that feeds the RestApi factory. The first get() on the API
 * provider builds the whole chain, and later calls reuse each object. The two inject methods pass
 * that one RestApi to each view model's members injector, so every view model injected through the
 * same component shares one API object.
 */
package com.cyleto.movielicious.di.component;

import com.cyleto.movielicious.di.module.NetworkModule;
import com.cyleto.movielicious.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.cyleto.movielicious.di.module.NetworkModule_ProvideRestApi$app_releaseFactory;
import com.cyleto.movielicious.di.module.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.cyleto.movielicious.network.RestApi;
import com.cyleto.movielicious.ui.moviedetails.MovieDetailsVM;
import com.cyleto.movielicious.ui.moviedetails.MovieDetailsVM_MembersInjector;
import com.cyleto.movielicious.ui.movies.MoviesListViewModel;
import com.cyleto.movielicious.ui.movies.MoviesListViewModel_MembersInjector;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component that injects the network dependencies into the view models.
 */
public final class DaggerViewModelInjector implements ViewModelInjector {
    /**
     * Holds the client provider so the Retrofit factory can ask for the client lazily; it is set
     * only by initialize.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RestApi> provideRestApi$app_releaseProvider;

    private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

    private DaggerViewModelInjector(DaggerViewModelInjector.Builder builder) {
        initialize(builder);
    }

    /**
     * The constructor is private, so instances come only through Builder.build(), either from here
     * or from create().
     */
    public static ViewModelInjector.Builder builder() {
        return new DaggerViewModelInjector.Builder();
    }

    public static ViewModelInjector create() {
        return new DaggerViewModelInjector.Builder().build();
    }

    // Each provider is wrapped in a single check so the client, Retrofit and API are created once.
    private void initialize(DaggerViewModelInjector.Builder builder) {
        provideOkHttpClientProvider = SingleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
        // The order of these assignments matters: each factory keeps the provider reference it is
        // given when it is created. If the client provider were assigned after this line, the
        // Retrofit factory would hold null and would fail on its first get().
        provideRetrofitInterface$app_releaseProvider = SingleCheck.provider(
                NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create(provideOkHttpClientProvider));
        provideRestApi$app_releaseProvider = SingleCheck.provider(
                NetworkModule_ProvideRestApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
    }

    @Override
    public void injectMovieList(MoviesListViewModel moviesListViewModel) {
        // The return value of the private helper is discarded; only the field injection matters
        // here.
        injectMoviesListViewModel(moviesListViewModel);
    }

    @Override
    public void injectMovieDetails(MovieDetailsVM movieDetailsVM) {
        injectMovieDetailsVM(movieDetailsVM);
    }

    private MoviesListViewModel injectMoviesListViewModel(MoviesListViewModel moviesListViewModel) {
        // The first call builds the client, Retrofit and API. Later calls, from either inject
        // method, get the same RestApi.
        MoviesListViewModel_MembersInjector.injectRestApi(moviesListViewModel, provideRestApi$app_releaseProvider.get());
        return moviesListViewModel;
    }

    private MovieDetailsVM injectMovieDetailsVM(MovieDetailsVM movieDetailsVM) {
        MovieDetailsVM_MembersInjector.injectRestApi(movieDetailsVM, provideRestApi$app_releaseProvider.get());
        return movieDetailsVM;
    }

    private static final class Builder implements ViewModelInjector.Builder {
        @Override
        public ViewModelInjector build() {
            return new DaggerViewModelInjector(this);
        }

        @Override
        public DaggerViewModelInjector.Builder networkModule(NetworkModule networkModule) {
            return this;
        }
    }
}
