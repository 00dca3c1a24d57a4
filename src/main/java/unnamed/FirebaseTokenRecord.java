package unnamed;

/** The Firebase instance id and the device token taken from it. */
public class FirebaseTokenRecord {
    public final String instanceId;
    public final String deviceToken;

    public FirebaseTokenRecord(String instanceId, String deviceToken) {
        this.instanceId = instanceId;
        this.deviceToken = deviceToken;
    }
}
