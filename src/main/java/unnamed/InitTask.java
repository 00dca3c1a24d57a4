package unnamed;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Looks up the install's deferred app link (the Graph request of the social SDK copy) off the main
 * thread and hands it to the completion handler; no answer or a failure gives no link.
 */
public class InitTask implements Runnable {
    public final Context context;
    public final String applicationId;
    public final InitCompletionHandler completionHandler;

    public InitTask(Context context, String applicationId, InitCompletionHandler completionHandler) {
        this.context = context;
        this.applicationId = applicationId;
        this.completionHandler = completionHandler;
    }

    @Override
    public void run() {
        Uri link = null;
        try {
            ApiRequest request = new ApiRequest(applicationId + "/activities");
            request.parameters.putString("event", "DEFERRED_APP_LINK");
            JSONObject body = request.executeAndWait().jsonObject;
            String url = body != null ? body.optString("applink_url", null) : null;
            if (!AppUtils.isEmptyText(url)) {
                link = Uri.parse(url);
            }
        } catch (Exception e) {
            // no deferred link
        }
        completionHandler.onComplete(link);
    }
}
