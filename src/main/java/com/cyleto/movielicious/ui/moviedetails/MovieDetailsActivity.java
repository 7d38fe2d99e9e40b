/*
 * Builds a MovieDetailsVM with the app's DAO and injects its RestApi. It wires observers on the
 * view model's three LiveData to the views, and only after that asks it to load the movie, so no
 * value is missed. Details hide the message view and reveal the favourite button. An error writes
 * into the message view instead, and the button stays hidden. Clicks go to toggleFavorite, whose
 * flag change relabels the button.
 */
package com.cyleto.movielicious.ui.moviedetails;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyleto.movielicious.MovieliciousApp;
import com.cyleto.movielicious.R;

/** A movie's details, given its id, with the button that marks or unmarks it as a favourite. */
public class MovieDetailsActivity extends Activity {
    public static final String EXTRA_ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        MovieliciousApp app = (MovieliciousApp) getApplication();
        // Created with new on every onCreate, so each time the activity is created the movie is
        // fetched again and the favourite flag is reread from Room.
        MovieDetailsVM viewModel = new MovieDetailsVM(app.database.movieDao());
        app.injector.injectMovieDetails(viewModel);
        TextView message = findViewById(R.id.message);
        Button favorite = findViewById(R.id.favorite);
        viewModel.details.observeForever(movie -> {
            message.setVisibility(View.GONE);
            show(R.id.title, movie.getTitle());
            show(R.id.tagline, movie.getTagline());
            show(R.id.overview, movie.getOverview());
            show(R.id.release_date, format(R.string.release_date, movie.getRelease_date()));
            show(R.id.runtime, format(R.string.runtime, movie.getRuntime()));
            show(R.id.vote_average, format(R.string.vote_average, movie.getVote_average()));
            favorite.setVisibility(View.VISIBLE);
        });
        // The first value is set synchronously by loadMovie from the DAO, so the label is already
        // right when the details reveal the button.
        viewModel.favorite.observeForever(isFavorite ->
                favorite.setText(isFavorite ? R.string.unmark_favorite : R.string.mark_favorite));
        // Details never arrive on this path, so the button is never made visible.
        viewModel.error.observeForever(error -> message.setText(getString(R.string.error_movie, error)));
        favorite.setOnClickListener(view -> viewModel.toggleFavorite());
        // Without the extra, the default asks for movie 0.
        viewModel.loadMovie(getIntent().getIntExtra(EXTRA_ID, 0));
    }

    private void show(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    /** A field that the API left out stays blank. */
    private String format(int formatId, Object value) {
        // For example, runtime 112 with R.string.runtime gives "Runtime: 112 min". A null runtime
        // returns null, and setText(null) shows empty text.
        return value == null ? null : getString(formatId, value);
    }
}
