/*
 * Holds the popular-movies request for the launcher. restApi must be injected first, and each call
 * enqueues a fresh request whose reply lands in movies or error through LiveDataCallback.
 */
package com.cyleto.movielicious.ui.movies;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.cyleto.movielicious.model.MoviesResponse;
import com.cyleto.movielicious.network.LiveDataCallback;
import com.cyleto.movielicious.network.RestApi;

import javax.inject.Inject;

public class MoviesListViewModel extends ViewModel {
    @Inject
    RestApi restApi;

    public final MutableLiveData<MoviesResponse> movies = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public void loadPopularMovies() {
        restApi.getPopularMovies().enqueue(new LiveDataCallback<>(movies, error));
    }
}
