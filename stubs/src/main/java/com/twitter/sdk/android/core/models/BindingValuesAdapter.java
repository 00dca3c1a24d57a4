package com.twitter.sdk.android.core.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import unnamed.UnmodifiableMapHolder;

/** Stand-in for Twitter Kit's card binding-values adapter: any value reads as an empty holder. */
public class BindingValuesAdapter implements JsonDeserializer<UnmodifiableMapHolder> {
    @Override
    public UnmodifiableMapHolder deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {
        return new UnmodifiableMapHolder();
    }
}
