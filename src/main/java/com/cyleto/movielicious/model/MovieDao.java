/*
 * Room DAO for stored favourites; every read and delete must match both the id and the favorite
 * flag.
 */
package com.cyleto.movielicious.model;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

@Dao
public interface MovieDao {
    @Insert
    void insert(MovieDetailModel... models);

    @Query("DELETE  FROM MovieDetailModel Where id = :Id and favorite = :isFavourite ")
    void deleteModel(int Id, boolean isFavourite);

    @Query("SELECT * FROM MovieDetailModel Where id = :Id and favorite = :isFavourite ")
    MovieDetailModel getModel(int Id, boolean isFavourite);
}
