/*
 * Retrofit calls that apply queued user actions to the server, in pairs: like or unlike an
 * episode, subscribe or unsubscribe from a podcast, save or remove a series, and create or remove
 * a theme bookmark. In each pair the removing call passes the id in the path.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.DELETE;
import unnamed.EpisodeWithPodcastEntity;
import com.google.gson.JsonObject;
import retrofit2.http.POST;
import retrofit2.http.Path;
import unnamed.PodcastEntity;
import unnamed.ChangeEvent;
import unnamed.ThemeInfo;

public interface PendingWorkService {

    @POST("episodes/{id}/like")
    Call<EpisodeWithPodcastEntity> likeEpisode(@Path("id") String episodeId);

    @POST("episodes/{id}/unlike")
    Call<EpisodeWithPodcastEntity> unlikeEpisode(@Path("id") String episodeId);

    @POST("podcasts/{podcastId}/subscribe")
    Call<PodcastEntity> subscribeToPodcast(@Path("podcastId") String podcastId);

    @POST("podcasts/{podcastId}/unsubscribe")
    Call<PodcastEntity> unsubscribeFromPodcast(@Path("podcastId") String podcastId);

    /**
     * These calls share their paths and return type with the matching SeriesService methods.
     */
    @POST("users/me/series")
    Call<ChangeEvent> saveSeries(@Body JsonObject series);

    @DELETE("users/me/series/{id}")
    Call<ChangeEvent> removeSeriesFromSaved(@Path("id") String id);

    /**
     * Creation expects the theme id inside a JSON body, e.g. {"themeId":"t1"} as
     * ThemeBookmarksWorker builds it. Removal below uses DELETE with the id in the path.
     */
    @POST("users/me/bookmarks")
    Call<ThemeInfo> createBookmark(@Body JsonObject themeInfo);

    @DELETE("users/me/bookmarks/{themeId}")
    Call<ThemeInfo> removeBookmark(@Path("themeId") String themeId);
}
