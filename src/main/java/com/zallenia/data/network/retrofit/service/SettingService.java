package com.zallenia.data.network.retrofit.service;

import unnamed.GET;
import unnamed.ne4;
import unnamed.Path;
import unnamed.Body;
import unnamed.UserProperties;
import unnamed.EpisodeSetting;
import unnamed.PodcastSetting;
import unnamed.Call;

/**
 * The current user's settings. setRewindTimes and setAppPlaybackSpeed send the same UserProperties
 * body type to the same path; only the method name differs.
 */
public interface SettingService {

    @GET("users/me/settings")
    Call<Object> getAppSettings();

    @ne4("users/me/settings")
    Call<Object> setRewindTimes(@Body UserProperties userProperties);

    /**
     * Per-podcast and per-episode settings put the id in the path and still send a full
     * UserProperties body.
     */
    @ne4("users/me/settings/podcasts/{podcastId}")
    Call<PodcastSetting> setPodcastSetting(@Body UserProperties userProperties, @Path("podcastId") String podcastId);

    @ne4("users/me/settings/episodes/{episodeId}")
    Call<EpisodeSetting> setEpisodeSetting(@Body UserProperties userProperties, @Path("episodeId") String episodeId);

    @ne4("users/me/settings")
    Call<Object> setAppPlaybackSpeed(@Body UserProperties userProperties);

}
