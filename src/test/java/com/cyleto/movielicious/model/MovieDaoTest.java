/*
 * Checks MovieDao against the app's own Room database under Robolectric. It confirms that reads
 * and deletes need both the id and the flag to match, and that the id alone must be unique.
 */
package com.cyleto.movielicious.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.cyleto.movielicious.MovieliciousApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieDaoTest {
    private final AppDatabase database = ((MovieliciousApp) RuntimeEnvironment.getApplication()).database;
    private final MovieDao dao = database.movieDao();

    @After
    public void close() {
        database.close();
    }

    @Test
    public void getModelAndDeleteModelMatchIdAndFlag() {
        // Two rows whose ids and flags differ, so each lookup below tests one mismatch: a wrong
        // flag, a wrong id, or an id that is absent.
        dao.insert(movie(1, true, "Marked"), movie(2, false, "Unmarked"));

        assertEquals("Marked", dao.getModel(1, true).getTitle());
        assertNull(dao.getModel(1, false));
        assertNull(dao.getModel(2, true));
        assertNull(dao.getModel(3, true));

        // Deletes with the wrong flag for each row must leave both rows in place.
        dao.deleteModel(1, false);
        dao.deleteModel(2, true);
        assertNotNull(dao.getModel(1, true));
        assertNotNull(dao.getModel(2, false));

        dao.deleteModel(1, true);
        assertNull(dao.getModel(1, true));
    }

    @Test
    public void secondInsertOfStoredIdThrowsAndKeepsFirstRow() {
        dao.insert(movie(1, true, "First"));
        try {
            // Aborts on the existing primary key 1, and the row inserted first is kept unchanged.
            dao.insert(movie(1, true, "Second"));
            fail();
        } catch (SQLiteConstraintException expected) {
            assertEquals("First", dao.getModel(1, true).getTitle());
        }
    }

    /**
     * Sets only id, flag and title; every other column stays null.
     */
    private static MovieDetailModel movie(int id, boolean favorite, String title) {
        MovieDetailModel movie = new MovieDetailModel();
        movie.setId(id);
        movie.setFavorite(favorite);
        movie.setTitle(title);
        return movie;
    }
}
