/*
 * Retrofit POST endpoints that store onboarding preferences and survey answers; none of them
 * returns content.
 */
package com.zallenia.data.network.retrofit.service;

import retrofit2.http.Body;
import retrofit2.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.http.POST;

public interface OnboardingService {

    /**
     * Categories and goals are sent as JSON arrays, while the other answers are sent as JSON
     * objects, so callers must build the body type each method declares.
     */
    @POST("onboarding/preferences/categories")
    Call<Void> saveCategories(@Body JsonArray body);

    @POST("onboarding/preferences/listening-duration")
    Call<Void> saveDuration(@Body JsonObject body);

    @POST("onboarding/preferences/time-to-listen")
    Call<Void> saveTimesToListen(@Body JsonObject body);

    @POST("onboarding/preferences/goals")
    Call<Void> saveGoals(@Body JsonArray body);

    @POST("onboarding/survey/statements")
    Call<Void> saveStatementChoice(@Body JsonObject body);

    @POST("onboarding/survey/entities-preferences")
    Call<Void> savePreferencesChoice(@Body JsonObject body);
}
