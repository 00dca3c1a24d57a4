package unnamed;

/**
 * Stand-in for the Crashlytics settings request copy's data holder: the fields its callers read
 * (the app's status, organization, settings URL, whether an update is required, the auth and login modes).
 */
public class LoginRequest {
    public String status;
    public String organizationId;
    public String url;
    public boolean updateRequired;
    public int authMode;
    public int loginMode;
}
