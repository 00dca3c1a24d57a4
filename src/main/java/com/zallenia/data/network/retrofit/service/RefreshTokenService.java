package com.zallenia.data.network.retrofit.service;

import unnamed.Body;
import unnamed.Call;
import unnamed.JsonObject;
import unnamed.PUT;
import unnamed.TokenInfo;

public interface RefreshTokenService {

    @PUT("auth/token") //refresh
    Call<TokenInfo> refreshToken(@Body JsonObject body);

    /**
     * refreshTokenTest and updateDeviceToken share the same method and path; only the body
     * differs.
     */
    @PUT("auth/token/test") //refresh
    Call<TokenInfo> refreshTokenTest(@Body JsonObject body);

    @PUT("auth/token/test") //deviceToken
    Call<Void> updateDeviceToken(@Body JsonObject body);
}
