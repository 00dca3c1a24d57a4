/*
 * Retrofit interface with two POST calls that send a JSON body to support endpoints; Call<Void>
 * means callers only see the HTTP outcome.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.Body;
import retrofit2.Call;
import com.google.gson.JsonObject;
import retrofit2.http.POST;

public interface BackendFixService {

    @POST("support/episodes/fixAudioUrl")
    Call<Void> reportAboutEpisodeWithBadAudioUrl(@Body JsonObject body);

    @POST("support/episodes/fixDuration")
    Call<Void> updateEpisodeDuration(@Body JsonObject body);
}
