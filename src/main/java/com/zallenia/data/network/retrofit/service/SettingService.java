/*
 * Declares Retrofit HTTP calls that read the current user's settings and patch them at app,
 * podcast or episode scope. Each method returns an unexecuted Call, so the caller decides between
 * synchronous and queued execution. Three methods PATCH the same users/me/settings path with a
 * UserProperties body and differ only in name.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Body;
import unnamed.UserProperties;
import unnamed.EpisodeSetting;
import unnamed.PodcastSetting;
import retrofit2.Call;

public interface SettingService {

    @GET("users/me/settings")
    Call<Object> getAppSettings();

    @PATCH("users/me/settings")
    Call<Object> setRewindTimes(@Body UserProperties userProperties);

    /**
     * The podcast and episode variants send the same UserProperties body but address one item
     * through the path segment and return its typed setting.
     */
    @PATCH("users/me/settings/podcasts/{podcastId}")
    Call<PodcastSetting> setPodcastSetting(@Body UserProperties userProperties, @Path("podcastId") String podcastId);

    @PATCH("users/me/settings/episodes/{episodeId}")
    Call<EpisodeSetting> setEpisodeSetting(@Body UserProperties userProperties, @Path("episodeId") String episodeId);

    @PATCH("users/me/settings")
    Call<Object> setAppPlaybackSpeed(@Body UserProperties userProperties);

}
