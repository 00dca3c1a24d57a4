/*
 * Retrofit endpoints to fetch podcasts singly, by id list, by subscription page and by similarity,
 * and to subscribe or unsubscribe.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import unnamed.PodcastEntity;
import retrofit2.http.Query;

public interface PodcastService {

    @GET("podcasts/{id}")
    Call<PodcastEntity> getPodcast(@Path("id") String id);

    /**
     * All ids go in a single id query value; how they are joined is up to the caller.
     */
    @GET("podcasts")
    Call<List<PodcastEntity>> getPodcastsByIds(@Query("id") String ids);

    /**
     * Subscribe and unsubscribe are both POSTs to distinct paths, and each returns the podcast
     * entity.
     */
    @POST("podcasts/{podcastId}/subscribe")
    Call<PodcastEntity> subscribeToPodcast(@Path("podcastId") String podcastId);

    @POST("podcasts/{podcastId}/unsubscribe")
    Call<PodcastEntity> unsubscribeFromPodcast(@Path("podcastId") String podcastId);

    /**
     * The fixed type=subscription query stays in place and Retrofit appends offset and limit, e.g.
     * podcasts?type=subscription&offset=0&limit=20.
     */
    @GET("podcasts?type=subscription")
    Call<List<PodcastEntity>> getPersonalPodcasts(@Query("offset") int offset, @Query("limit") int limit);

    @GET("podcasts/{podcastId}/similar")
    Call<List<PodcastEntity>> getSimilarPodcasts(@Path("podcastId") String podcastId, @Query("limit") int limit);
}
