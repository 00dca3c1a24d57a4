/*
 * Declares Retrofit calls that fetch an episode's themes or original show notes and create or
 * delete the user's bookmarks, each returned as an unexecuted Call. Creating a bookmark posts a
 * UserProperties body, while removing one identifies it only by the themeId path segment.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.http.GET;
import unnamed.ThemeInfo;
import retrofit2.http.POST;
import retrofit2.http.Path;
import unnamed.UserProperties;
import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.DELETE;

public interface ThemeService {

    @GET("episodes/{episodeId}/themes")
    Call<List<ThemeInfo>> getThemesByEpisodeId(@Path("episodeId") String episodeId);

    @POST("users/me/bookmarks")
    Call<ThemeInfo> createBookmark(@Body UserProperties userProperties);

    @DELETE("users/me/bookmarks/{themeId}")
    Call<ThemeInfo> removeBookmark(@Path("themeId") String themeId);

    @GET("episodes/{id}/originalShowNotes")
    Call<Object> getEpisodeOriginalShowNotes(@Path("id") String id);

}
