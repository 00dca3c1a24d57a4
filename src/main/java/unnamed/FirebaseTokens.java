package unnamed;

/** The stored Firebase instance id and device token. */
public class FirebaseTokens {
    public final String firebaseInstanceId;
    public final String deviceToken;

    public FirebaseTokens(String firebaseInstanceId, String deviceToken) {
        this.firebaseInstanceId = firebaseInstanceId;
        this.deviceToken = deviceToken;
    }
}
