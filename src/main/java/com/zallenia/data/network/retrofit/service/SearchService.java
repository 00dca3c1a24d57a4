/*
 * Retrofit GET search endpoints for podcasts and episodes, driven entirely by query parameters.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.Call;
import unnamed.EpisodeWithPodcastEntity;
import retrofit2.http.GET;
import unnamed.PodcastEntity;
import retrofit2.http.Query;

public interface SearchService {

    @GET("podcasts")
    Call<List<PodcastEntity>> getPodcasts(@Query("query") String query, @Query("category") String category);

    /**
     * Retrofit omits any query parameter whose value is null, so passing null for category,
     * duration or podcastId drops that filter; e.g. query "news" alone requests
     * episodes?query=news.
     */
    @GET("episodes")
    Call<List<EpisodeWithPodcastEntity>> getEpisodes(
            @Query("query") String query,
            @Query("category") String category,
            @Query("duration") Long duration,
            @Query("podcastId") String podcastId);
}
