/*
 * Launcher screen. It injects its view model, observes the movies and error LiveData, and then
 * starts the popular-movies request. Each reply rebuilds the adapter from the titles in API order.
 * It also binds a click that opens MovieDetailsActivity with the tapped movie's id.
 */
package com.cyleto.movielicious.ui.movies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyleto.movielicious.MovieliciousApp;
import com.cyleto.movielicious.R;
import com.cyleto.movielicious.model.MovieDetailModel;
import com.cyleto.movielicious.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/** The launcher screen: the popular movies, a tap opens one. */
public class MoviesListActivity extends Activity {
    /**
     * Created along with each activity instance, so every new instance fetches the list again.
     */
    private final MoviesListViewModel viewModel = new MoviesListViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_list);
        ((MovieliciousApp) getApplication()).injector.injectMovieList(viewModel);
        ListView list = findViewById(R.id.movies);
        TextView message = findViewById(R.id.message);
        // While the adapter is absent or empty, the list shows the message view in its place, so
        // its text alone tells the user the state.
        list.setEmptyView(message);
        viewModel.movies.observeForever(response -> {
            List<MovieDetailModel> movies = response.getResults();
            List<String> titles = new ArrayList<>();
            for (MovieDetailModel movie : movies) {
                titles.add(movie.getTitle());
            }
            // Set only once a reply arrives, so an empty results list reads no_movies, while an
            // error keeps its own text.
            message.setText(R.string.no_movies);
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
            // The listener captures this reply's movies, so a position maps to the same list the
            // adapter shows; position 1 opens the second title.
            list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(this, MovieDetailsActivity.class)
                            .putExtra(MovieDetailsActivity.EXTRA_ID, movies.get(position).getId())));
        });
        viewModel.error.observeForever(error -> message.setText(getString(R.string.error_movies, error)));
        viewModel.loadPopularMovies();
    }
}
