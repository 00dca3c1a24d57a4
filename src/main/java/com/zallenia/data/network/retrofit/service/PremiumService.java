/*
 * Retrofit GET endpoints for premium series, returned as ChangeEvent objects, and premium
 * podcasts, each capped by a limit query parameter.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import unnamed.PodcastEntity;
import retrofit2.http.Query;
import unnamed.ChangeEvent;

public interface PremiumService {

    @GET("premium/series")
    Call<List<ChangeEvent>> getPremiumSeries(@Query("limit") int limit);

    @GET("premium/podcasts")
    Call<List<PodcastEntity>> getPremiumPodcasts(@Query("limit") int limit);
}
