/*
 * Runnable that asks the API for the monitoring config in one blocking request. It copies each
 * named sample rate from the response into the shared SampleRateRegistry map.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MonitoringConfigFetcher implements Runnable {
    public final void run() {
        Bundle bundle = Analytics.bundleOf("fields", "monitoring_config");
        HashSet<Subscriber> subscribers = AppGlobals.subscribers;
        Preconditions2.checkInitialized();

        ApiRequest request = ApiRequest.newRequest(null, AppGlobals.applicationId, null);
        request.skipClientToken = true;
        request.parameters = bundle;

        // Blocks the calling thread until the response arrives; if the response has no JSON body,
        // nothing changes.
        ApiResponse response = request.executeAndWait();

        JSONObject json = response.jsonObject;

        if (json != null) {
            try {
                JSONArray rates = json.getJSONObject("monitoring_config").getJSONArray("sample_rates");
                // A missing or malformed field ends the loop through the caught JSONException, but
                // any rates already stored stay in the registry.
                for (int i = 0; i < rates.length(); i = i + 1) {
                    JSONObject entry = rates.getJSONObject(i);
                    String key = entry.getString("key");
                    int value = entry.getInt("value");
                    // The default entry is skipped. For example,
                    // [{key:"default",value:1},{key:"a",value:5}] stores only a→5.
                    if (!"default".equals(key)) {
                        SampleRateRegistry.sampleRates.put(key, value);
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
}
