/*
 * Click handler for the listening-time onboarding step. It clears the confirm button's click
 * listener and maps the selected items to ListeningTime values through MappedTrackList. If any
 * exist, it posts them with the device timezone as JSON through the remote api. The step advances
 * whether or not anything was sent.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TimeToListenClickListener implements View.OnClickListener {

    public final TimeToListenFragment fragment;
    public final TimeToListenFragment.Selection item;

    @Override
    public final void onClick(View view) {
        OnboardingViewModel onboardingViewModel;
        final TimeToListenFragment fragment = this.fragment;
        final TimeToListenFragment.Selection item = this.item;
        // Removing the listener stops repeat clicks from sending the request again; the button
        // stays inert unless a listener is set again.
        fragment.confirmButton.setOnClickListener(null);
        onboardingViewModel = fragment.viewModel;
        // A copy, so later changes to the selection do not alter what is sent.
        ArrayList selectedItems = new ArrayList<>(item.selectedItems);
        ArrayList<ListeningTime> times = new MappedTrackList(onboardingViewModel, selectedItems);
        AnalyticsTracker2 repository = (AnalyticsTracker2) onboardingViewModel.onboardingRepository;
        // With nothing selected, no request is made but the step still advances.
        if (!CollectionUtils.isEmpty(times)) {
            ArrayList<ListeningTimeRequest> requests = new ArrayList<>();
            for (ListeningTime time : times) {
                requests.add(new ListeningTimeRequest(time.id, time.title));
            }
            // Device UTC offset, such as "+0200".
            String timezone = new SimpleDateFormat("Z", Locale.getDefault()).format(new Date());
            ResultHolder holder = new ResultHolder<>(null);
            SaveTimesCallback callback = new SaveTimesCallback(repository, repository, holder);
            OnboardingRemoteSource remoteDataSource = (OnboardingRemoteSource) repository.remoteSource;
            JsonObject body = new JsonObject();
            JsonArray entries = new JsonArray();
            for (ListeningTimeRequest request : requests) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", request.id);
                entry.addProperty("title", request.title);
                entries.add(entry);
            }
            // Resulting body: {"timeToListen":[{"id":…,"title":…}],"timezone":"+0200"}.
            body.add("timeToListen", entries);
            body.addProperty("timezone", timezone);
            // The response goes to callback; advanceStep below is called once enqueue returns, not
            // from the callback.
            RequestRunner.enqueue(remoteDataSource.api.saveTimesToListen(body), callback, ResponseMappers.defaultMapper());
        }
        fragment.viewModel.advanceStep();
    }

    public TimeToListenClickListener(TimeToListenFragment fragment, TimeToListenFragment.Selection item) {
        this.fragment = fragment;
        this.item = item;
    }
}
