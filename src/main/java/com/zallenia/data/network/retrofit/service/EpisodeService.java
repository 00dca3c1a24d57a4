/*
 * Retrofit endpoints for episodes: liking, fetching single, batched, personal, per-podcast and
 * similar episodes, listening history and shares. Every method returns EpisodeWithPodcastEntity or
 * a list of them. Paged calls take offset and limit as query parameters.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.Call;
import unnamed.EpisodeWithPodcastEntity;
import retrofit2.http.GET;
import com.google.gson.JsonObject;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EpisodeService {

    /**
     * Like and unlike are both POSTs to distinct paths, and each returns an episode entity.
     */
    @POST("episodes/{id}/like")
    Call<EpisodeWithPodcastEntity> likeEpisode(@Path("id") String episodeId);

    @POST("episodes/{id}/unlike")
    Call<EpisodeWithPodcastEntity> unlikeEpisode(@Path("id") String episodeId);

    @GET("episodes/{episodeId}")
    Call<EpisodeWithPodcastEntity> getEpisodeById(@Path("episodeId") String id);

    /**
     * All ids travel in one id query value, so the caller decides how they are joined; Retrofit
     * URL-encodes the string as given.
     */
    @GET("episodes")
    Call<List<EpisodeWithPodcastEntity>> getEpisodesByIds(@Query("id") String ids);

    @GET("episodes")
    Call<List<EpisodeWithPodcastEntity>> getEpisodes();

    @GET("episodes?type=subscription")
    Call<List<EpisodeWithPodcastEntity>> getPersonalEpisodes();

    /**
     * This overload also orders by -publicationDate, and Retrofit appends offset and limit after
     * the fixed query, e.g. episodes?type=subscription&orderBy=-publicationDate&offset=0&limit=20.
     */
    @GET("episodes?type=subscription&orderBy=-publicationDate")
    Call<List<EpisodeWithPodcastEntity>> getPersonalEpisodes(@Query("offset") int offset, @Query("limit") int limit);

    @GET("podcasts/{podcastId}/episodes")
    Call<List<EpisodeWithPodcastEntity>> getPodcastEpisodes(@Path("podcastId") String podcastId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("podcasts/{podcastId}/episodes?orderBy=-publicationDate")
    Call<List<EpisodeWithPodcastEntity>> getLatestPodcastEpisodes(@Path("podcastId") String podcastId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Same path and ordering as getLatestPodcastEpisodes, plus an isRichAudio flag sent as true or
     * false.
     */
    @GET("podcasts/{podcastId}/episodes?orderBy=-publicationDate")
    Call<List<EpisodeWithPodcastEntity>> getLatestPodcastPremiumEpisodes(@Path("podcastId") String podcastId, @Query("offset") int offset, @Query("limit") int limit, @Query("isRichAudio") boolean isRichAudio);

    @GET("users/me/history")
    Call<List<EpisodeWithPodcastEntity>> getHistory();

    /**
     * GET and PUT share users/me/history: GET reads the list, while PUT sends one entry as a JSON
     * body and returns an episode.
     */
    @PUT("users/me/history")
    Call<EpisodeWithPodcastEntity> saveEpisodeToHistory(@Body JsonObject body);

    @POST("episodes/{id}/share")
    Call<EpisodeWithPodcastEntity> saveShare(@Path("id") String id);

    /**
     * limit caps how many similar episodes are requested for the given episode id.
     */
    @GET("episodes/{episodeId}/similar")
    Call<List<EpisodeWithPodcastEntity>> getPlayerRecommendations(@Path("episodeId") String id, @Query("limit") int limit);
}
