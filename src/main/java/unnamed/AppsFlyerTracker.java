/*
 * Sends analytics events to the AppsFlyer SDK. The constructor gets the shared AppsFlyerLib
 * instance, initializes it with a conversion listener and the application, and then starts it.
 * trackEvent logs each named event with the holder's values and reports the outcome to a single
 * request listener, which is created once and reused for every event.
 */
package unnamed;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerTracker extends AnalyticsTracker {

  public final AppsFlyerLib appsFlyerLib;
  public final AppsFlyerRequestListener requestListener;

  public AppsFlyerTracker(Application application) {
    super(application, "appsflyer");
    AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
      @Override
      public void onConversionDataSuccess(Map<String, Object> map) {
        String message = "onConversionDataSuccess: " + map;
      }

      @Override
      public void onConversionDataFail(String s) {

      }

      @Override
      public void onAppOpenAttribution(Map<String, String> map) {
        String message = "onAppOpenAttribution: " + map;
      }

      @Override
      public void onAttributionFailure(String s) {

      }
    };
    requestListener = new AppsFlyerRequestListener() {
      @Override
      public void onSuccess() {

      }

      @Override
      public void onError(int errorCode, String message) {

      }
    };
    appsFlyerLib = AppsFlyerLib.getInstance()
        .init("YOUR_APPSFLYER_DEV_KEY", conversionListener, application);
    // start runs after init, so the SDK is already configured when tracking begins.
    appsFlyerLib.start(application);
  }

  /**
   * context is inherited from AnalyticsTracker, and params.values is passed as the event's value
   * map.
   */
  @Override public void trackEvent(String name, BundleHolder params) {
    appsFlyerLib.logEvent(context, name, params.values, requestListener);
  }

}
