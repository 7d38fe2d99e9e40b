/*
 * NetworkModule turns this interface into a proxy. The paths are relative to the base URL, and
 * each Call is sent only when a view model enqueues it.
 */
package com.cyleto.movielicious.network;

import com.cyleto.movielicious.model.MovieDetailModel;
import com.cyleto.movielicious.model.MoviesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The calls that the app makes to The Movie Database's API v3. */
public interface RestApi {
    @GET("movie/popular")
    Call<MoviesResponse> getPopularMovies();

    @GET("movie/{id}")
    Call<MovieDetailModel> getMovieDetails(@Path("id") int id);
}
