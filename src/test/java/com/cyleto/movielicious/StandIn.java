/*
 * JUnit rule for Robolectric tests. Before each test it starts MovieApiStub with a random key and
 * sets both NetworkModule properties, so the app built for that test calls the server. After the
 * test it stops the server, closes the database and clears the properties. The static helpers
 * build an activity and then pump the main looper until its message view stops showing loading
 * text.
 */
package com.cyleto.movielicious;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyleto.movielicious.di.module.NetworkModule;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.UUID;

import tmdb.MovieApiStub;

/** Runs the movie API stand-in for one test, points the app at it, and starts screens as Android would. */
public class StandIn extends ExternalResource {
    private MovieApiStub stub;

    @Override
    protected void before() throws Exception {
        // A new random key for each test, so only requests that carry it pass the server's check;
        // a test can overwrite the property to provoke a 401.
        String key = UUID.randomUUID().toString();
        // The data file comes from -Dmovies; when that is unset, the default path is relative to
        // the working directory.
        stub = new MovieApiStub(Paths.get(System.getProperty("movies", "stubs/movies.json")), key);
        System.setProperty(NetworkModule.BASE_URL, stub.url());
        System.setProperty(NetworkModule.API_KEY, key);
    }

    @Override
    protected void after() {
        stop();
        ((MovieliciousApp) RuntimeEnvironment.getApplication()).database.close();
        System.clearProperty(NetworkModule.BASE_URL);
        System.clearProperty(NetworkModule.API_KEY);
    }

    /** Takes the stand-in down, as a server that is down. */
    public void stop() {
        stub.stop();
    }

    /** Starts the manifest's launcher activity and waits until it has loaded. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves whichever activity the manifest declares as launcher, so the test starts what a
        // user would.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        return start(main.setClassName(RuntimeEnvironment.getApplication(), name));
    }

    /** Starts the activity that {@code from} asked for last and waits until it has loaded. */
    public static Activity follow(Activity from) throws Exception {
        // Robolectric records the Intent that startActivity received without starting anything;
        // this takes that Intent and starts it here.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the activity that {@code intent} names and waits until it has loaded. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so onCreate has already
        // enqueued its request.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TextView message = activity.findViewById(R.id.message);
        String loading = activity.getString(R.string.loading);
        // The API answers on OkHttp's thread and Retrofit posts the result to the main looper.
        for (int i = 0; i < 1000 && message.getVisibility() == View.VISIBLE && loading.contentEquals(message.getText()); i++) {
            // The sleep lets OkHttp's thread answer. The loop stops after at most 1000 × 10 ms =
            // 10 s, or sooner once the message view is hidden, as on a loaded details screen, or
            // reads something other than the loading text, as on a loaded list or an error.
            Thread.sleep(10);
            // Runs the callbacks posted to the main looper, which deliver the reply into LiveData
            // and so into the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
