package com.zallenia.data.network.retrofit.service;

import java.util.List;

import unnamed.Call;
import unnamed.EpisodeWithPodcastEntity;
import unnamed.GET;
import unnamed.PodcastEntity;
import unnamed.Query;

public interface SearchService {

    @GET("podcasts")
    Call<List<PodcastEntity>> getPodcasts(@Query("query") String query, @Query("category") String category);

    /**
     * Retrofit leaves out any query parameter whose value is null, so each filter is optional;
     * duration is a Long for this reason.
     */
    @GET("episodes")
    Call<List<EpisodeWithPodcastEntity>> getEpisodes(
            @Query("query") String query,
            @Query("category") String category,
            @Query("duration") Long duration,
            @Query("podcastId") String podcastId);
}
