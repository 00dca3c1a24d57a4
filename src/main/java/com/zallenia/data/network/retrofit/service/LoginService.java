/*
 * Retrofit POST endpoints for mobile authentication. Provider and email sign-in or sign-up return
 * AuthEntity. Logout, password reset and confirmation resend return no content. Each call takes
 * its input as a JSON body.
 */
package com.zallenia.data.network.retrofit.service;

import unnamed.AuthEntity;
import retrofit2.http.Body;
import retrofit2.Call;
import com.google.gson.JsonObject;
import retrofit2.http.POST;

public interface LoginService {

    @POST("auth/mobile/apple")
    Call<AuthEntity> authApple(@Body JsonObject body);

    /**
     * Unlike the other providers, the Facebook route carries a /v2 suffix.
     */
    @POST("auth/mobile/facebook/v2")
    Call<AuthEntity> authFacebook(@Body JsonObject body);

    @POST("auth/mobile/google")
    Call<AuthEntity> authGoogle(@Body JsonObject body);

    @POST("auth/mobile/twitter")
    Call<AuthEntity> authTwitter(@Body JsonObject body);

    @POST("auth/mobile/logout")
    Call<Void> logout(@Body JsonObject body);

    @POST("auth/mobile/email/sign-up")
    Call<AuthEntity> signUpEmail(@Body JsonObject body);

    @POST("auth/mobile/email/sign-in")
    Call<AuthEntity> signInEmail(@Body JsonObject body);

    @POST("auth/mobile/forgot-password")
    Call<Void> restorePassword(@Body JsonObject body);

    @POST("auth/mobile/resend-email-confirmation-token")
    Call<Void> resendEmailConfirmation(@Body JsonObject body);
}
