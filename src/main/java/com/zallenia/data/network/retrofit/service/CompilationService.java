package com.zallenia.data.network.retrofit.service;

import unnamed.Call;
import unnamed.CompilationContentRetrofitEntity;
import unnamed.CompilationEntity;
import unnamed.GET;
import unnamed.Path;

/**
 * Compilation metadata and its content come from two separate calls that use the same id.
 */
public interface CompilationService {

    @GET("compilations/{compilationId}")
    Call<CompilationEntity> getCompilation(@Path("compilationId") String compilationId);

    @GET("compilations/{compilationId}/content")
    Call<CompilationContentRetrofitEntity> getCompilationContent(@Path("compilationId") String compilationId);
}
