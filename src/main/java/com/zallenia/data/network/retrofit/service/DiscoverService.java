/*
 * Retrofit endpoint that pages the discover feed; e.g. offset 20 and limit 10 request
 * discover?offset=20&limit=10.
 */
package com.zallenia.data.network.retrofit.service;

import java.util.List;

import retrofit2.Call;
import unnamed.DiscoverItem;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscoverService {

    @GET("discover")
    Call<List<DiscoverItem>> getDiscover(@Query("offset") int offset, @Query("limit") int limit);
}
