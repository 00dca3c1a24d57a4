package unnamed;

import com.google.gson.JsonObject;

/** Sends the listener's follow choice on a piece of content to the backend's onboarding survey. */
public class UserActionsRepositoryImpl implements UserActionsRepository {
    public final OnboardingRemoteSource remoteSource;

    public UserActionsRepositoryImpl(OnboardingRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    /** POST onboarding/survey/entities-preferences {"id", "type", "source", "follow"}. */
    public void logFollow(String id, String type, String source, boolean followed) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("type", type);
        body.addProperty("source", source);
        body.addProperty("follow", followed);
        AnalyticsTracker2.send(remoteSource.api.savePreferencesChoice(body), "logFollow");
    }
}
