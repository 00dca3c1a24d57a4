/*
 * Declares Retrofit GET calls that fetch the signed-in account, a single user by id, or the
 * participant list of an episode or podcast. Each returns an unexecuted Call whose path segment is
 * filled from the string argument.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.http.GET;
import unnamed.UserInfo;
import retrofit2.http.Path;
import unnamed.AccountEntity;
import retrofit2.Call;

public interface UserService {
    @GET("users/me")
    Call<AccountEntity> getMe();

    @GET("users/{userId}")
    Call<UserInfo> getByUserId(@Path("userId") String userId);

    @GET("episodes/{episodeId}/participants")
    Call<List<UserInfo>> getByEpisodeId(@Path("episodeId") String episodeId);

    @GET("podcasts/{podcastId}/participants")
    Call<List<UserInfo>> getByPodcastId(@Path("podcastId") String podcastId);

}
