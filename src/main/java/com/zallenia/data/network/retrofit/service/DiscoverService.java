package com.zallenia.data.network.retrofit.service;

import java.util.List;

import unnamed.Call;
import unnamed.DiscoverItem;
import unnamed.GET;
import unnamed.Query;

public interface DiscoverService {

    /**
     * Discover feed, paged by offset and limit.
     */
    @GET("discover")
    Call<List<DiscoverItem>> getDiscover(@Query("offset") int offset, @Query("limit") int limit);
}
