/*
 * Retrofit GET endpoints that page the current user's liked episodes, bookmarks, saved series and
 * history with offset and limit.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import unnamed.BookmarkRetrofitEntity;
import retrofit2.Call;
import unnamed.EpisodeWithPodcastEntity;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.ChangeEvent;

public interface LibraryService {

    @GET("users/me/liked")
    Call<List<EpisodeWithPodcastEntity>> getLikedEpisodesPage(@Query("offset") int offset, @Query("limit") int limit);

    @GET("users/me/bookmarks")
    Call<List<BookmarkRetrofitEntity>> getBookmarksPage(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Saved series come back as ChangeEvent objects, the same type the series endpoints return.
     */
    @GET("users/me/series")
    Call<List<ChangeEvent>> getSeriesPage(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Paged form of EpisodeService.getHistory on the same path.
     */
    @GET("users/me/history")
    Call<List<EpisodeWithPodcastEntity>> getHistoryPage(@Query("offset") int offset, @Query("limit") int limit);
}
