/*
 * Creates the process-wide objects once. The Dagger injector exists from construction and fills
 * the RestApi field of each view model. The Room database is built in onCreate and is what
 * MovieDetailsActivity passes to its view model through movieDao.
 */
package com.cyleto.movielicious;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.cyleto.movielicious.di.component.DaggerViewModelInjector;
import com.cyleto.movielicious.di.component.ViewModelInjector;
import com.cyleto.movielicious.di.module.NetworkModule;
import com.cyleto.movielicious.model.AppDatabase;

/** Holds the app's one injector, so all view models share one RestApi, and its one database. */
public class MovieliciousApp extends Application {
    public final ViewModelInjector injector =
            DaggerViewModelInjector.builder().networkModule(new NetworkModule()).build();
    public AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Room throws on queries from the main thread unless they are allowed here, and
        // MovieDetailsVM calls the DAO from onCreate and from a click.
        database = Room.databaseBuilder(this, AppDatabase.class, "movielicious.db")
                .allowMainThreadQueries()
                .build();
    }
}
