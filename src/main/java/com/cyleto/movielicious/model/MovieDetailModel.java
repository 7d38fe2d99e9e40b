/*
 * Plain bean serving two readers. Gson sets the fields directly by their JSON names when Retrofit
 * decodes a reply. Room maps each field to a column through the matching getter and setter. The
 * boxed types let a key the API left out stay null, and the details screen turns null into blank
 * text, so the choice between a boxed and a primitive type decides whether "absent" can be told
 * apart from zero or false.
 */
package com.cyleto.movielicious.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A movie as The Movie Database's API v3 gives it (fields named as its JSON keys, so Gson fills
 * them), and a row of movieDetailModel when it is stored as a favourite.
 */
@Entity
public class MovieDetailModel {
    /**
     * Stays null when the key is absent, unlike a primitive, which would read as false.
     */
    private Boolean adult;
    /**
     * The API gives a relative image path here, not a full URL.
     */
    private String backdrop_path;
    /**
     * Budget, homepage, imdb_id, revenue, runtime, status and tagline come only with movie/{id};
     * in a movie/popular page they stay null.
     */
    private Integer budget;
    private String homepage;
    /**
     * The API's movie id is also the primary key, so each movie has at most one row whatever its
     * flag, and a second insert of the same id throws.
     */
    @PrimaryKey
    private int id;
    private String imdb_id;
    private String original_language;
    private String original_title;
    private String overview;
    /**
     * The order of movie/popular follows this value, highest first; the app itself never reads it.
     */
    private Double popularity;
    private String poster_path;
    /**
     * Kept as the API's text, for example 2019-03-14, and shown without parsing.
     */
    private String release_date;
    private Integer revenue;
    /**
     * Null when the API leaves runtime out, which the details screen shows as an empty line (movie
     * 202 in the tests).
     */
    private Integer runtime;
    private String status;
    private String tagline;
    private String title;
    private Boolean video;
    /**
     * A decimal such as 7.4, shown as "Rating: 7.4 / 10" on the details screen.
     */
    private Double vote_average;
    private Integer vote_count;
    /**
     * The API never sends this key, so Gson leaves it false. MovieDetailsVM sets it to true just
     * before the insert, and every DAO query filters on it.
     */
    private boolean favorite;

    public Boolean getAdult() {
        return adult;
    }

    public void setAdult(Boolean adult) {
        this.adult = adult;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public void setBackdrop_path(String backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public Integer getBudget() {
        return budget;
    }

    public void setBudget(Integer budget) {
        this.budget = budget;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    /**
     * A primitive, so a reply without an id gives 0 rather than null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImdb_id() {
        return imdb_id;
    }

    public void setImdb_id(String imdb_id) {
        this.imdb_id = imdb_id;
    }

    public String getOriginal_language() {
        return original_language;
    }

    public void setOriginal_language(String original_language) {
        this.original_language = original_language;
    }

    public String getOriginal_title() {
        return original_title;
    }

    public void setOriginal_title(String original_title) {
        this.original_title = original_title;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public Double getPopularity() {
        return popularity;
    }

    public void setPopularity(Double popularity) {
        this.popularity = popularity;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public Integer getRevenue() {
        return revenue;
    }

    public void setRevenue(Integer revenue) {
        this.revenue = revenue;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getVideo() {
        return video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    public Double getVote_average() {
        return vote_average;
    }

    public void setVote_average(Double vote_average) {
        this.vote_average = vote_average;
    }

    public Integer getVote_count() {
        return vote_count;
    }

    public void setVote_count(Integer vote_count) {
        this.vote_count = vote_count;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
