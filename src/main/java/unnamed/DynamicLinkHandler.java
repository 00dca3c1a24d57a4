/*
 * Success listener for a pending dynamic link lookup, holding the handler, flag, activity,
 * callback and intent captured at construction. onSuccess routes links of version 51 or below, or
 * absent data, back through the callback. For higher versions it opens the link's store target
 * when the installed versionCode is older, and then finishes the callback in update mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class DynamicLinkHandler implements OnResultSuccessListener {
  public final DeepLinkHandler handler;
  public final boolean handled;
  public final Activity activity;
  public final DeepLinkRouter.NavigationCallback callback;
  public final Intent intent;
  
  public DynamicLinkHandler(DeepLinkHandler deepLinkHandler, boolean handled, Activity activity, DeepLinkRouter.NavigationCallback navigationCallback, Intent intent) {
    this.handler = deepLinkHandler;
    this.handled = handled;
    this.activity = activity;
    this.callback = navigationCallback;
    this.intent = intent;
  }
  
  @Override
  public final void onSuccess(Object result) {
    DeepLinkHandler deepLinkHandler = this.handler;
    boolean alreadyHandled = this.handled;
    Activity activity = this.activity;
    DeepLinkRouter.NavigationCallback callback = this.callback;
    Intent intent = this.intent;
    PendingLinkData pendingDynamicLinkData = (PendingLinkData)result;
    Objects.requireNonNull(deepLinkHandler);
    // When the constructor flag is true, nothing runs, not even the callback.
    if (alreadyHandled)
      return;
    if (pendingDynamicLinkData != null)
      pendingDynamicLinkData.getVersion();
    // Missing data or a version of 51 or less takes the direct route. For example, version 40 is
    // routed here, while version 60 falls through to the store check below.
    if (pendingDynamicLinkData == null || pendingDynamicLinkData.getVersion() <= 51) {
      Uri link = null;
      if (pendingDynamicLinkData != null) {
        ParcelableRequest pr = pendingDynamicLinkData.request;
        if (pr != null) {
          // The link is parsed from the request's description string, not its uri field. A null at
          // any step leaves link null.
          String str = pr.description;
          if (str != null)
            link = Uri.parse(str);
        } 
      } 
      Bundle data = deepLinkHandler.parseUri(link);
      // A false third argument marks a normal link delivery, in contrast to the update path's
      // true.
      callback.finish(link, data, false);
      String str = "processDeepLink onSuccess:\n pendingDynamicLinkData = " + pendingDynamicLinkData + "\n link = " + link + "\n data = " + data + "\n intent.getData() = " + intent.getData();
      return;
    } 
    Intent intent1 = null;
    if (pendingDynamicLinkData.getVersion() != 0)
      try {
        // The installed versionCode is compared with the link's version. Installed 50 against
        // version 60 builds a store intent, while installed 70 does not. NameNotFoundException
        // leaves intent1 null, so nothing is launched.
        long l = activity.getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode;
        if (l < pendingDynamicLinkData.getVersion()) {
          ParcelableRequest pr = pendingDynamicLinkData.request;
          Uri link = (pr == null) ? null : pr.uri;
          if (link != null) {
            pr = pendingDynamicLinkData.request;
            // The intent views the request's uri, pinned to the package string given here.
            intent1 = (new Intent("android.intent.action.VIEW")).setData((pr == null) ? null : pr.uri).setPackage("com.android.vending");
          } 
        } 
      } catch (PackageManager.NameNotFoundException nameNotFoundException) {} 
    // The store is only opened when an update is needed
    if (intent1 != null)
      activity.startActivity(intent1);
    // Reached whether or not the store was opened, with null link and data and the update flag
    // set.
    callback.finish(null, null, true);
  }
}
