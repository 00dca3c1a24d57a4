package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's error for a fetch refused because fetches came too often. */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
