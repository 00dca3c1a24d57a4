/*
 * Holds app package and version details and reports them to a settings endpoint.
 * dispatchSettingsRequest picks an action from the request status. For "new" it sends a creation
 * call and loads settings only if that send succeeds. For "configured" it only loads settings. For
 * any other status it sends an update, and only when updateRequired is set. createRequest builds
 * the payload from the stored fields, and getApiEndpoint reads the endpoint URL base from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

public class CrashlyticsCore {

    public final AppContainer owner;

    public PackageManager packageManager;

    public String packageName;

    public PackageInfo packageInfo;

    public String buildId;

    public String versionCode;

    public String versionName;

    public String buildIdentifier;

    public String installerPackageName;

    public final Context context;

    public AppSettings appSettings;

    public IdentityManager identityManager;
    public final RequestFactory resultHolder = new RequestFactory();

    public CrashlyticsCore(AppContainer owner, Context context, AppSettings appSettings, IdentityManager identityManager) {
        this.owner = owner;
        this.context = context;
        this.appSettings = appSettings;
        this.identityManager = identityManager;
    }

    public static void dispatchSettingsRequest(CrashlyticsCore core, LoginRequest request, String organization, SettingsLoader expirationManager, Executor backgroundExecutor, boolean lowerCase) {
        if ("new".equals(request.status)) {
            // organizationId fills createRequest's first parameter, and organization fills the
            // installationId slot.
            AppRequestInfo settingsRequest = core.createRequest(request.organizationId, organization);
            TwoArgumentRequest call = new TwoArgumentRequest(core.getApiEndpoint(), request.url, core.resultHolder, "17.2.2");
            // A failed creation send leaves settings unloaded on this path.
            if (call.send(settingsRequest, lowerCase)) {
                expirationManager.load(2, backgroundExecutor);
            }
        } else if ("configured".equals(request.status)) {
            expirationManager.load(2, backgroundExecutor);
        } else if (request.updateRequired) {
            AppRequestInfo settingsRequest = core.createRequest(request.organizationId, organization);
            new FixedTypeRecord(core.getApiEndpoint(), request.url, core.resultHolder, "17.2.2").send(settingsRequest, lowerCase);
        }
    }

    public final AppRequestInfo createRequest(String organizationName, String installationId) {
        String iconHash = AppUtils.createHash(AppUtils.resolveIdentifier(context), installationId, versionCode, buildId);
        // The constructor does not set versionCode, buildId, buildIdentifier, versionName or
        // installerPackageName, so they must be assigned before this call or they are passed as
        // null.
        return new AppRequestInfo(organizationName, installationId, appSettings.appId, versionCode, buildId, iconHash, buildIdentifier, EnumUtils.nullableToCode(versionName), installerPackageName, "0");
    }

    public String getApiEndpoint() {
        int endPointId = AppUtils.getResourceId(context, "com.crashlytics.ApiEndpoint", "string");
        // Falls back to an empty string when the lookup gives no positive resource id.
        return endPointId > 0 ? context.getString(endPointId) : "";
    }
}
