/*
 * Room database with a single table for MovieDetailModel, at schema version 1; Room generates the
 * class that movieDao returns.
 */
package com.cyleto.movielicious.model;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {MovieDetailModel.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MovieDao movieDao();
}
