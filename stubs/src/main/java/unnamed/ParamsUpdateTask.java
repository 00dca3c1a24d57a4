package unnamed;

import android.os.Bundle;

/** Sibling of the copied measurement front end: sends the new default event parameters to the service. */
public class ParamsUpdateTask implements Runnable {
    public final AppMeasurementClient client;
    public final Bundle params;
    public final EpisodeParcel app;

    public ParamsUpdateTask(AppMeasurementClient client, Bundle params, EpisodeParcel app) {
        this.client = client;
        this.params = params;
        this.app = app;
    }

    @Override
    public void run() {
        if (client.service == null) {
            client.getLogger().error.log("Failed to send default event parameters to service");
        }
    }
}
