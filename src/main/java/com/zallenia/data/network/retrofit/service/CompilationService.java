/*
 * Retrofit GET endpoints that fetch a compilation by id, either its own record or its content, as
 * two separate requests.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.Call;
import unnamed.CompilationContentRetrofitEntity;
import unnamed.CompilationEntity;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CompilationService {

    @GET("compilations/{compilationId}")
    Call<CompilationEntity> getCompilation(@Path("compilationId") String compilationId);

    /**
     * Uses the same id path as getCompilation with a /content suffix, but decodes into
     * CompilationContentRetrofitEntity.
     */
    @GET("compilations/{compilationId}/content")
    Call<CompilationContentRetrofitEntity> getCompilationContent(@Path("compilationId") String compilationId);
}
