/*
 * Launches the list against the server from StandIn and checks the title order and both error
 * paths, an HTTP status and a refused connection.
 */
package com.cyleto.movielicious.ui.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.cyleto.movielicious.R;
import com.cyleto.movielicious.StandIn;
import com.cyleto.movielicious.di.module.NetworkModule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoviesListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void launcherShowsPopularMoviesMostPopularFirst() throws Exception {
        ListView movies = StandIn.launch().findViewById(R.id.movies);

        // The data has three movies; the server orders them by popularity, highest first, and the
        // list keeps that order.
        assertEquals(3, movies.getCount());
        assertEquals("The Last Train", movies.getItemAtPosition(0));
        assertEquals("The Harbour Lights", movies.getItemAtPosition(1));
        assertEquals("Quiet Orbit", movies.getItemAtPosition(2));
    }

    @Test
    public void failedCallShowsErrorMessage() throws Exception {
        // Overwrites StandIn's key before launch. NetworkModule reads the property at injection
        // time, so the server answers 401.
        System.setProperty(NetworkModule.API_KEY, "refused");
        TextView message = StandIn.launch().findViewById(R.id.message);
        assertEquals("Could not load the movies (HTTP 401).", message.getText().toString());
        assertTrue(message.isShown());

        // With the server down, OkHttp cannot connect, so the exception's message appears instead
        // of a status code; only its beginning is fixed.
        standIn.stop();
        message = StandIn.launch().findViewById(R.id.message);
        assertTrue(message.getText().toString().startsWith("Could not load the movies (Failed to connect"));
    }
}
