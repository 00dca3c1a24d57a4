package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase instance ids under the short names the app calls (g getInstance, h
 * getInstanceId): there is no FCM registration here, so the result is a fixed local id and a
 * messaging token of the form "id:token", handed back as an already completed task.
 */
public final class FirebaseInstanceId {
    public static final String ID = "local-instance-id";
    public static final String TOKEN = ID + ":local-messaging-token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId g() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> h() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
