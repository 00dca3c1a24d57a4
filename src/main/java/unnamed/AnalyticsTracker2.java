package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zallenia.data.network.net_exception.NetException;

import java.util.List;

import retrofit2.Call;

/**
 * The onboarding repository (named as a tracker by the code that holds it): it keeps the
 * onboarding remote source the choice screens send through, and sends the goals, topics and
 * statement answers. A choice's step moves on without waiting, so a failed save is only logged.
 */
public class AnalyticsTracker2 extends AnalyticsTracker {
    public final Object remoteSource;

    public AnalyticsTracker2(Object remoteSource) {
        super(null, "onboarding");
        this.remoteSource = remoteSource;
    }

    /** POST onboarding/survey/statements {"statement": title, "choice": agreed}. */
    public void saveChoice(String title, boolean agreed) {
        JsonObject body = new JsonObject();
        body.addProperty("statement", title);
        body.addProperty("choice", agreed);
        send(api().saveStatementChoice(body), "saveChoice");
    }

    /** POST onboarding/preferences/goals [{"id", "title"}...]. */
    public void saveGoals(List<ConvertedItem> goals) {
        send(api().saveGoals(new Gson().toJsonTree(goals).getAsJsonArray()), "saveGoals");
    }

    /** POST onboarding/preferences/categories [{"id", "title"}...]. */
    public void saveCategories(List<CategoryItem> categories) {
        send(api().saveCategories(new Gson().toJsonTree(categories).getAsJsonArray()), "saveCategories");
    }

    private com.zallenia.data.network.retrofit.service.OnboardingService api() {
        return ((OnboardingRemoteSource) remoteSource).api;
    }

    static void send(Call<Void> call, String what) {
        RequestRunner.enqueue(call, new ApiCalls.Listener<Object>() {
            @Override
            public void onSuccess(PageHeader header, Object data) {
            }

            @Override
            public void onFailure(NetException exception) {
                Analytics.logError(what + ": ", exception);
            }
        }, ResponseMappers.defaultMapper());
    }
}
