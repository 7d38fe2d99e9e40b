/*
 * Keeps one movie's state for the details screen. loadMovie reads the favourite flag synchronously
 * from Room and fetches the details asynchronously. toggleFavorite then writes or deletes the
 * loaded movie and flips the flag. restApi must be injected before loadMovie is called.
 */
package com.cyleto.movielicious.ui.moviedetails;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.cyleto.movielicious.model.MovieDao;
import com.cyleto.movielicious.model.MovieDetailModel;
import com.cyleto.movielicious.network.LiveDataCallback;
import com.cyleto.movielicious.network.RestApi;

import javax.inject.Inject;

public class MovieDetailsVM extends ViewModel {
    @Inject
    RestApi restApi;

    private final MovieDao movieDao;

    public final MutableLiveData<MovieDetailModel> details = new MutableLiveData<>();
    public final MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public MovieDetailsVM(MovieDao movieDao) {
        this.movieDao = movieDao;
    }

    public void loadMovie(int id) {
        // Only a row stored with favorite true counts as a favourite.
        favorite.setValue(movieDao.getModel(id, true) != null);
        restApi.getMovieDetails(id).enqueue(new LiveDataCallback<>(details, error));
    }

    /** Stores the loaded movie as a favourite, or removes it when it is one. */
    public void toggleFavorite() {
        // Relies on details having arrived; the button that calls this becomes visible only then,
        // and favorite was already set in loadMovie.
        MovieDetailModel movie = details.getValue();
        if (favorite.getValue()) {
            movieDao.deleteModel(movie.getId(), true);
        } else {
            // The API never sends favorite, so it is set here; otherwise getModel(id, true) would
            // not find the stored row.
            movie.setFavorite(true);
            movieDao.insert(movie);
        }
        favorite.setValue(!favorite.getValue());
    }
}
