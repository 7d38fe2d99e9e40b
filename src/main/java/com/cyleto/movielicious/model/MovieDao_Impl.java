/*
 * Maps MovieDetailModel objects to and from rows of the movieDetailModel table through the
 * RoomDatabase it is given. The constructor prepares an insertion adapter, whose bind writes the
 * model's fields in column order, and a shared delete statement. insert and deleteModel run these
 * inside a transaction. getModel runs a fresh query and rebuilds at most one model from the first
 * row. Nullable Boolean fields pass through an Integer step, so null stays NULL and true and false
 * become 1 and 0.
 */
package com.cyleto.movielicious.model;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

public class MovieDao_Impl implements MovieDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMovieDetailModel;

  /**
   * One statement shared between callers. deleteModel must release it after each use so that a
   * later acquire can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteModel;

  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieDetailModel = new EntityInsertionAdapter<MovieDetailModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means inserting an id that is already stored raises a constraint error.
        // Inside insert's transaction, that error rolls back the whole batch.
        return "INSERT OR ABORT INTO `movieDetailModel`(`adult`,`backdrop_path`,`budget`,`homepage`,`id`,`imdb_id`,`original_language`,`original_title`,`overview`,`popularity`,`poster_path`,`release_date`,`revenue`,`runtime`,`status`,`tagline`,`title`,`video`,`vote_average`,`vote_count`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieDetailModel value) {
        // Bind indexes start at 1 and follow the column list in createQuery, so reordering one
        // without the other shifts every value. A null Boolean binds NULL, true binds 1 and false
        // binds 0. For example, adult = false writes 0 at index 1.
        final Integer _tmp;
        if (value.getAdult() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAdult() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getBackdrop_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackdrop_path());
        }
        if (value.getBudget() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBudget());
        }
        if (value.getHomepage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomepage());
        }
        // id is bound without a null check, matching its NOT NULL primary-key column.
        stmt.bindLong(5, value.getId());
        if (value.getImdb_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImdb_id());
        }
        if (value.getOriginal_language() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginal_language());
        }
        if (value.getOriginal_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginal_title());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOverview());
        }
        if (value.getPopularity() == null) {
          stmt.bindNull(10);
        } else {
          // Double fields such as popularity and vote_average are bound as REAL.
          stmt.bindDouble(10, value.getPopularity());
        }
        if (value.getPoster_path() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPoster_path());
        }
        if (value.getRelease_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRelease_date());
        }
        if (value.getRevenue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getRevenue());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRuntime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTagline());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitle());
        }
        final Integer _tmp_1;
        if (value.getVideo() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getVideo() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        if (value.getVote_average() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getVote_average());
        }
        if (value.getVote_count() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getVote_count());
        }
        // favorite is also bound without a null check, matching its NOT NULL column; true becomes
        // 1 and false becomes 0.
        stmt.bindLong(21, value.getFavorite() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a row only when both id and favorite match. Deleting id 5 with false leaves the
        // row for id 5 in place if it is stored with favorite = 1.
        final String _query = "DELETE  FROM MovieDetailModel Where id = ? and favorite = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(MovieDetailModel... models) {
    // All models go in one transaction. Either every row is written, or, if any bind or insert
    // throws, none are, because success is never marked.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieDetailModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteModel(int Id, boolean isFavourite) {
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, Id);
      // The flag is bound as 1 or 0, the same encoding bind uses when it stores favorite.
      _stmt.bindLong(2, isFavourite ? 1 : 0);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModel.release(_stmt);
    }
  }

  @Override
  public MovieDetailModel getModel(int Id, boolean isFavourite) {
    final String _sql = "SELECT * FROM MovieDetailModel Where id = ? and favorite = ? ";
    // Takes a pooled query object sized for two arguments; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isFavourite ? 1 : 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfAdult = _cursor.getColumnIndexOrThrow("adult");
      final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdrop_path");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final int _cursorIndexOfHomepage = _cursor.getColumnIndexOrThrow("homepage");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImdbId = _cursor.getColumnIndexOrThrow("imdb_id");
      final int _cursorIndexOfOriginalLanguage = _cursor.getColumnIndexOrThrow("original_language");
      final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("original_title");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("poster_path");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("release_date");
      final int _cursorIndexOfRevenue = _cursor.getColumnIndexOrThrow("revenue");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfTagline = _cursor.getColumnIndexOrThrow("tagline");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("vote_average");
      final int _cursorIndexOfVoteCount = _cursor.getColumnIndexOrThrow("vote_count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final MovieDetailModel _result;
      // Only the first row is read. Because id is the primary key, at most one row can match. When
      // nothing matches, the method returns null rather than an empty model.
      if(_cursor.moveToFirst()) {
        _result = new MovieDetailModel();
        final Integer _tmp;
        // getInt cannot report a NULL column, so isNull is tested first to keep an unknown value
        // apart from false.
        if (_cursor.isNull(_cursorIndexOfAdult)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAdult);
        }
        // Any nonzero value reads back as true: for example 1 gives true, 0 gives false and NULL
        // gives null.
        _result.setAdult(_tmp == null ? null : _tmp != 0);
        _result.setBackdrop_path(_cursor.getString(_cursorIndexOfBackdropPath));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBudget);
        }
        _result.setBudget(_tmp_1);
        _result.setHomepage(_cursor.getString(_cursorIndexOfHomepage));
        // id is read without an isNull check because its column is NOT NULL.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setImdb_id(_cursor.getString(_cursorIndexOfImdbId));
        _result.setOriginal_language(_cursor.getString(_cursorIndexOfOriginalLanguage));
        _result.setOriginal_title(_cursor.getString(_cursorIndexOfOriginalTitle));
        _result.setOverview(_cursor.getString(_cursorIndexOfOverview));
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPopularity);
        }
        _result.setPopularity(_tmp_2);
        _result.setPoster_path(_cursor.getString(_cursorIndexOfPosterPath));
        _result.setRelease_date(_cursor.getString(_cursorIndexOfReleaseDate));
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRevenue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRevenue);
        }
        _result.setRevenue(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRuntime);
        }
        _result.setRuntime(_tmp_4);
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setTagline(_cursor.getString(_cursorIndexOfTagline));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfVideo);
        }
        _result.setVideo(_tmp_5 == null ? null : _tmp_5 != 0);
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfVoteAverage)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfVoteAverage);
        }
        _result.setVote_average(_tmp_6);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfVoteCount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfVoteCount);
        }
        _result.setVote_count(_tmp_7);
        final int _tmp_8;
        // favorite is NOT NULL, so it is read directly as an int, and any nonzero value becomes
        // true.
        _tmp_8 = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmp_8 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to its pool on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
