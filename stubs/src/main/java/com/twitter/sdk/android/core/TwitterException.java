package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's unchecked error of a failed request or sign-in. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
