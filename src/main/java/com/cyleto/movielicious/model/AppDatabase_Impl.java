/*
 * Implements AppDatabase on Room with one entity table, movieDetailModel, plus Room's master
 * table. createOpenHelper builds a RoomOpenHelper whose delegate creates and drops the table and
 * forwards create and open events to registered callbacks. After a migration the delegate also
 * checks that the table on disk matches the expected 21 columns. The invalidation tracker watches
 * the same table, clearAllTables empties it, and movieDao lazily builds one MovieDao_Impl that all
 * callers share.
 */
package com.cyleto.movielicious.model;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  private volatile MovieDao _movieDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first string passed after the delegate is the
    // same identity string that createAllTables writes into room_master_table, so a later open can
    // compare the two.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a second run harmless. Only id and favorite are NOT NULL, and
        // Boolean fields are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movieDetailModel` (`adult` INTEGER, `backdrop_path` TEXT, `budget` INTEGER, `homepage` TEXT, `id` INTEGER NOT NULL, `imdb_id` TEXT, `original_language` TEXT, `original_title` TEXT, `overview` TEXT, `popularity` REAL, `poster_path` TEXT, `release_date` TEXT, `revenue` INTEGER, `runtime` INTEGER, `status` TEXT, `tagline` TEXT, `title` TEXT, `video` INTEGER, `vote_average` REAL, `vote_count` INTEGER, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d0a8cc91ffff35dcba1c7767ddd736c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `movieDetailModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized and before the callbacks run, so both
        // work against the database that has just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape, mirroring createAllTables: each entry gives the column name, the type, a
        // not-null flag and the primary-key position. Only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsMovieDetailModel = new HashMap<String, TableInfo.Column>(21);
        _columnsMovieDetailModel.put("adult", new TableInfo.Column("adult", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("backdrop_path", new TableInfo.Column("backdrop_path", "TEXT", false, 0));
        _columnsMovieDetailModel.put("budget", new TableInfo.Column("budget", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("homepage", new TableInfo.Column("homepage", "TEXT", false, 0));
        _columnsMovieDetailModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMovieDetailModel.put("imdb_id", new TableInfo.Column("imdb_id", "TEXT", false, 0));
        _columnsMovieDetailModel.put("original_language", new TableInfo.Column("original_language", "TEXT", false, 0));
        _columnsMovieDetailModel.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0));
        _columnsMovieDetailModel.put("overview", new TableInfo.Column("overview", "TEXT", false, 0));
        _columnsMovieDetailModel.put("popularity", new TableInfo.Column("popularity", "REAL", false, 0));
        _columnsMovieDetailModel.put("poster_path", new TableInfo.Column("poster_path", "TEXT", false, 0));
        _columnsMovieDetailModel.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0));
        _columnsMovieDetailModel.put("revenue", new TableInfo.Column("revenue", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("runtime", new TableInfo.Column("runtime", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsMovieDetailModel.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0));
        _columnsMovieDetailModel.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMovieDetailModel.put("video", new TableInfo.Column("video", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("vote_average", new TableInfo.Column("vote_average", "REAL", false, 0));
        _columnsMovieDetailModel.put("vote_count", new TableInfo.Column("vote_count", "INTEGER", false, 0));
        _columnsMovieDetailModel.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovieDetailModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovieDetailModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovieDetailModel = new TableInfo("movieDetailModel", _columnsMovieDetailModel, _foreignKeysMovieDetailModel, _indicesMovieDetailModel);
        final TableInfo _existingMovieDetailModel = TableInfo.read(_db, "movieDetailModel");
        // Any difference aborts the open, for example a migration that left favorite nullable or
        // dropped a column. The exception message includes both the expected and the found table.
        if (! _infoMovieDetailModel.equals(_existingMovieDetailModel)) {
          throw new IllegalStateException("Migration didn't properly handle movieDetailModel(com.cyleto.movielicious.model.MovieDetailModel).\n"
                  + " Expected:\n" + _infoMovieDetailModel + "\n"
                  + " Found:\n" + _existingMovieDetailModel);
        }
      }
    }, "3d0a8cc91ffff35dcba1c7767ddd736c", "5f4013643d9e30cdf3c7ed48efc992bf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite helper comes from the factory in the Room configuration. This method
    // only supplies the name and the open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "movieDetailModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, success is never marked, so endTransaction rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movieDetailModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MovieDao movieDao() {
    // Double-checked locking on the volatile field. Once the DAO is set, the fast path skips the
    // lock. The second check inside the lock stops two threads from each building a DAO.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }
}
