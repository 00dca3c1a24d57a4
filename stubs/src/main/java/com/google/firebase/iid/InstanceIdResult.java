package com.google.firebase.iid;

/** Stand-in for Firebase's instance id result: the installation's id and its messaging token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
