/*
 * Dagger generates DaggerViewModelInjector from this component. An activity must create its view
 * model and pass it to the matching inject method before loading anything, or restApi stays null.
 */
package com.cyleto.movielicious.di.component;

import com.cyleto.movielicious.di.module.NetworkModule;
import com.cyleto.movielicious.ui.moviedetails.MovieDetailsVM;
import com.cyleto.movielicious.ui.movies.MoviesListViewModel;

import dagger.Component;

/** Injects the view models' RestApi. */
@Component(modules = {NetworkModule.class})
public interface ViewModelInjector {
    void injectMovieList(MoviesListViewModel moviesListViewModel);

    void injectMovieDetails(MovieDetailsVM movieDetailsVM);

    @Component.Builder
    interface Builder {
        ViewModelInjector build();

        Builder networkModule(NetworkModule networkModule);
    }
}
