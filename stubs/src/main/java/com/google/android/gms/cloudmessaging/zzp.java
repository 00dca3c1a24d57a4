package com.google.android.gms.cloudmessaging;

/** Stand-in for Play services cloud messaging's request failure: an error code and a message. */
public class zzp extends Exception {
    public final int code;

    public zzp(int code, String message) {
        super(message);
        this.code = code;
    }
}
