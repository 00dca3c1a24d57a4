package com.google.android.gms.measurement.internal;

import android.content.Context;

import unnamed.AppMeasurementClient;

/**
 * Stands in for Firebase measurement's dynamite service entry point, as the copied upload task
 * reaches it: a, the runtime that holds the service client. There is no measurement service here.
 */
public class AppMeasurementDynamiteService {
    public final Runtime a;

    public AppMeasurementDynamiteService(Context context) {
        this.a = new Runtime(new AppMeasurementClient(context));
    }

    /** The measurement runtime as the service holds it. */
    public static class Runtime {
        public final AppMeasurementClient client;

        public Runtime(AppMeasurementClient client) {
            this.client = client;
        }

        public AppMeasurementClient getMeasurementClient() {
            return client;
        }
    }
}
