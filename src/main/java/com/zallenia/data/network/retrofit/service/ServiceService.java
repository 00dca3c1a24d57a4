/*
 * Retrofit endpoints for account upkeep: reading user info, updating entitlements and saving the
 * Firebase Cloud Messaging token.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.GET;
import com.google.gson.JsonObject;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import unnamed.TokenInfo;
import unnamed.UserInfoEntity;

public interface ServiceService {

    @GET("users/me/info") //analytics
    Call<UserInfoEntity> updateUserAnalyticProperties();

    /**
     * The entitlement update returns a TokenInfo, while the FCM token save returns no content.
     */
    @PUT("users/me/entitlements")//service
    Call<TokenInfo> updateUserEntitlements(@Body JsonObject body);

    @POST("users/me/fcm")//service
    Call<Void> saveFirebaseToken(@Body JsonObject body);
}
