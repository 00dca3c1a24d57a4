package com.twitter.sdk.android.core;

import retrofit2.Response;

/** Stand-in for Twitter Kit's error of an API call that answered with a non-success status. */
public class TwitterApiException extends TwitterException {
    public final Response<?> response;

    public TwitterApiException(Response<?> response) {
        super("HTTP request failed, Status: " + response.code());
        this.response = response;
    }
}
