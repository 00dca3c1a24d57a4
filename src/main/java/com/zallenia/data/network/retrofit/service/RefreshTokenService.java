/*
 * Retrofit PUT endpoints that send a JSON body to the token routes; two of them return TokenInfo
 * and updateDeviceToken returns no content.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.Body;
import retrofit2.Call;
import com.google.gson.JsonObject;
import retrofit2.http.PUT;
import unnamed.TokenInfo;

public interface RefreshTokenService {

    @PUT("auth/token") //refresh
    Call<TokenInfo> refreshToken(@Body JsonObject body);

    /**
     * refreshTokenTest and updateDeviceToken share the auth/token/test path and differ only in
     * their response type.
     */
    @PUT("auth/token/test") //refresh
    Call<TokenInfo> refreshTokenTest(@Body JsonObject body);

    @PUT("auth/token/test") //deviceToken
    Call<Void> updateDeviceToken(@Body JsonObject body);
}
