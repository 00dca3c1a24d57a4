/*
 * Retrofit endpoints for a single series by id: its record, episodes, theses, podcasts and origin.
 * It also covers saving the series to and removing it from the user's list.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.DELETE;
import unnamed.EpisodeWithPodcastEntity;
import retrofit2.http.GET;
import com.google.gson.JsonObject;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.ChangeEvent;
import unnamed.SeriesMaintainerEntity;
import unnamed.SeriesPodcastsEntity;
import unnamed.SeriesThesisEntity;

public interface SeriesService {

    @GET("series/{id}")
    Call<ChangeEvent> getSeriesById(@Path("id") String seriesId);

    /**
     * Both getSeriesEpisodes overloads hit the same path; this one adds offset and limit, while
     * the other sends no paging parameters.
     */
    @GET("series/{id}/episodes")
    Call<List<EpisodeWithPodcastEntity>> getSeriesEpisodes(@Path("id") String seriesId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("series/{id}/episodes")
    Call<List<EpisodeWithPodcastEntity>> getSeriesEpisodes(@Path("id") String seriesId);

    /**
     * Each detail endpoint returns its own wrapper entity rather than a list.
     */
    @GET("series/{id}/theses")
    Call<SeriesThesisEntity> getSeriesTheses(@Path("id") String seriesId);

    @GET("series/{id}/podcasts")
    Call<SeriesPodcastsEntity> getSeriesPodcasts(@Path("id") String seriesId);

    @GET("series/{id}/origin")
    Call<SeriesMaintainerEntity> getSeriesMaintainer(@Path("id") String seriesId);

    /**
     * Saving posts the series as a JSON body, while removal deletes by id in the path. Both return
     * a ChangeEvent, the same type getSeriesById returns.
     */
    @POST("users/me/series")
    Call<ChangeEvent> saveSeries(@Body JsonObject series);

    @DELETE("users/me/series/{id}")
    Call<ChangeEvent> removeSeriesFromSaved(@Path("id") String id);
}
