/*
 * Retrofit endpoints on users/me/queue, told apart by HTTP method: PUT adds from a JSON body,
 * DELETE clears the queue or removes one episode, and GET reads it.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.DELETE;
import unnamed.EpisodeWithPodcastEntity;
import retrofit2.http.GET;
import com.google.gson.JsonObject;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PlaybackQueueService {

    /**
     * Adding and removing one episode both return an episode list, while clearing returns no
     * content.
     */
    @PUT("users/me/queue")
    Call<List<EpisodeWithPodcastEntity>> addToNextPlaybackQueue(@Body JsonObject body);

    @DELETE("users/me/queue")
    Call<Void> clearPlaybackQueue();

    @DELETE("users/me/queue/{episodeId}")
    Call<List<EpisodeWithPodcastEntity>> removeFromPlaybackQueue(@Path("episodeId") String episodeId);

    @GET("users/me/queue")
    Call<List<EpisodeWithPodcastEntity>> updatePlaybackQueue();
}
