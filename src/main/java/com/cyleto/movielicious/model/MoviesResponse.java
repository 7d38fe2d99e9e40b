/*
 * Gson fills only results; the page's other keys are dropped, and RestApi never asks for any page
 * beyond the first.
 */
package com.cyleto.movielicious.model;

import java.util.List;

/** A page of movies as the API's lists (movie/popular) give it. */
public class MoviesResponse {
    private List<MovieDetailModel> results;

    public List<MovieDetailModel> getResults() {
        return results;
    }
}
