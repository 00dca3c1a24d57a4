package com.zallenia.data.network.retrofit.service;

import unnamed.Body;
import unnamed.Call;
import unnamed.GET;
import unnamed.JsonObject;
import unnamed.POST;
import unnamed.PUT;
import unnamed.TokenInfo;
import unnamed.UserInfoEntity;

/**
 * User info, entitlements and the Firebase messaging token.
 */
public interface ServiceService {

    @GET("users/me/info") //analytics
    Call<UserInfoEntity> updateUserAnalyticProperties();

    /**
     * Updating entitlements returns a TokenInfo rather than user data.
     */
    @PUT("users/me/entitlements")//service
    Call<TokenInfo> updateUserEntitlements(@Body JsonObject body);

    @POST("users/me/fcm")//service
    Call<Void> saveFirebaseToken(@Body JsonObject body);
}
