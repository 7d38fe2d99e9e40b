/*
 * UI tests of the details screen against the data file that StandIn serves. They cover the values
 * shown, a field the API leaves out, an unknown id, and the favourite state kept in Room across
 * screens opened within one test.
 */
package com.cyleto.movielicious.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyleto.movielicious.R;
import com.cyleto.movielicious.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void tappingMovieShowsItsDetails() throws Exception {
        // The item click that follows uses position 1, the second title by popularity. Its id
        // argument is never read, because the listener takes the movie from the reply.
        Activity list = StandIn.launch();
        ((ListView) list.findViewById(R.id.movies)).performItemClick(null, 1, 1);
        Activity details = StandIn.follow(list);

        assertEquals("The Harbour Lights", text(details, R.id.title));
        assertEquals("Some lights guide you home.", text(details, R.id.tagline));
        assertEquals("A lighthouse keeper finds a message that should not exist.", text(details, R.id.overview));
        // Each label is built by format() from a string resource, for example the date 2019-03-14
        // becomes "Released: 2019-03-14".
        assertEquals("Released: 2019-03-14", text(details, R.id.release_date));
        assertEquals("Runtime: 112 min", text(details, R.id.runtime));
        assertEquals("Rating: 7.4 / 10", text(details, R.id.vote_average));
    }

    @Test
    public void fieldLeftOutByApiStaysBlank() throws Exception {
        // Movie 202 has no runtime in the data, so format returns null and the view reads back as
        // empty.
        assertEquals("", text(open(202), R.id.runtime));
    }

    @Test
    public void unknownMovieShowsErrorMessage() throws Exception {
        // 999 is not in the data, so the server answers 404 and LiveDataCallback reports "HTTP
        // 404". Details never fire, which leaves the button hidden.
        Activity details = open(999);

        assertEquals("Could not load this movie (HTTP 404).", text(details, R.id.message));
        assertFalse(details.findViewById(R.id.favorite).isShown());
    }

    @Test
    public void favouriteIsKeptUntilUnmarked() throws Exception {
        // Every open builds a new activity and view model, so Room is the only state shared
        // between screens.
        Button button = open(101).findViewById(R.id.favorite);
        assertEquals("Add to favourites", button.getText().toString());
        button.performClick();
        assertEquals("Remove from favourites", button.getText().toString());

        // A fresh screen finds the row written by the click above, so the mark was stored.
        button = open(101).findViewById(R.id.favorite);
        assertEquals("Remove from favourites", button.getText().toString());
        button.performClick();
        assertEquals("Add to favourites", button.getText().toString());
        // After the mark is removed, a third screen finds no row.
        assertEquals("Add to favourites", ((Button) open(101).findViewById(R.id.favorite)).getText().toString());
    }

    /**
     * Starts the details screen directly with an id, without going through the list.
     */
    private static Activity open(int id) throws Exception {
        return StandIn.start(new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra(MovieDetailsActivity.EXTRA_ID, id));
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
