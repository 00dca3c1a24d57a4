package unnamed;

/** Sibling of the copied Crashlytics core: the app's settings request (AppRequestData): ids, versions, icon hash, source and installer. */
public class AppRequestInfo {
    public final String organizationId;
    public final String installationId;
    public final String appId;
    public final String versionCode;
    public final String buildId;
    public final String iconHash;
    public final String buildIdentifier;
    public final int source;
    public final String installerPackageName;
    public final String minSdkVersion;

    public AppRequestInfo(String organizationId, String installationId, String appId, String versionCode,
                          String buildId, String iconHash, String buildIdentifier, int source,
                          String installerPackageName, String minSdkVersion) {
        this.organizationId = organizationId;
        this.installationId = installationId;
        this.appId = appId;
        this.versionCode = versionCode;
        this.buildId = buildId;
        this.iconHash = iconHash;
        this.buildIdentifier = buildIdentifier;
        this.source = source;
        this.installerPackageName = installerPackageName;
        this.minSdkVersion = minSdkVersion;
    }
}
