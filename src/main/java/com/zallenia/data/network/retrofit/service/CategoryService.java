/*
 * Retrofit GET endpoints for the full category list and for the categories attached to one
 * podcast.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.Call;
import unnamed.CategoryEntity;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CategoryService {

    @GET("categories")
    Call<List<CategoryEntity>> updateCategories();

    /**
     * podcastId fills the path segment, and the response is a plain JSON array of strings.
     */
    @GET("podcasts/{podcastId}/categories")
    Call<List<String>> updatePodcastCategories(@Path("podcastId") String podcastId);
}
