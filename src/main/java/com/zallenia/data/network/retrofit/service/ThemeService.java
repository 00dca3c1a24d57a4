package com.zallenia.data.network.retrofit.service;

import java.util.List;

import unnamed.GET;
import unnamed.ThemeInfo;
import unnamed.POST;
import unnamed.Path;
import unnamed.UserProperties;
import unnamed.Body;
import unnamed.Call;
import unnamed.DELETE;

public interface ThemeService {

    @GET("episodes/{episodeId}/themes")
    Call<List<ThemeInfo>> getThemesByEpisodeId(@Path("episodeId") String episodeId);

    /**
     * Creating a bookmark sends a UserProperties body. Removing one needs only the theme id in the
     * path. Both return ThemeInfo.
     */
    @POST("users/me/bookmarks")
    Call<ThemeInfo> createBookmark(@Body UserProperties userProperties);

    @DELETE("users/me/bookmarks/{themeId}")
    Call<ThemeInfo> removeBookmark(@Path("themeId") String themeId);

    @GET("episodes/{id}/originalShowNotes")
    Call<Object> getEpisodeOriginalShowNotes(@Path("id") String id);

}
