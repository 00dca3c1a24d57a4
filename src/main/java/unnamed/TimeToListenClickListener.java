package unnamed;

import android.view.View;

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
        // Clearing the confirm button's listener before any work keeps repeated taps from sending
        // the save twice.
        fragment.confirmButton.setOnClickListener(null);
        onboardingViewModel = fragment.viewModel;
        // Copies the selection so later changes to item.selectedItems don't alter this request.
        ArrayList selectedItems = new ArrayList<>(item.selectedItems);
        ArrayList<ListeningTime> times = new MappedTrackList(onboardingViewModel, selectedItems);
        ListeningRepositoryImpl repository = (ListeningRepositoryImpl) onboardingViewModel.repository;
        // An empty selection sends nothing but still advances the step.
        if (!CollectionUtils.isEmpty(times)) {
            ArrayList<ListeningTimeRequest> requests = new ArrayList<>();
            for (ListeningTime time : times) {
                requests.add(new ListeningTimeRequest(time.id, time.title));
            }
            // Device UTC offset, such as "+0200".
            String timezone = new SimpleDateFormat("Z", Locale.getDefault()).format(new Date());
            ResultHolder holder = new ResultHolder<>(null);
            SaveTimesCallback callback = new SaveTimesCallback(repository, repository, holder);
            RemoteDataSourceImpl remoteDataSource = (RemoteDataSourceImpl) repository.remoteDataSource;
            tu3 body = new tu3();
            ou3 entries = new ou3();
            for (ListeningTimeRequest request : requests) {
                tu3 entry = new tu3();
                entry.q("id", request.id);
                entry.q("title", request.title);
                entries.c.add(entry);
            }
            // Body shape: {"timeToListen": [{"id": ..., "title": ...}], "timezone": "+0200"}.
            body.a.put("timeToListen", entries);
            body.q("timezone", timezone);
            RequestRunner.enqueue(remoteDataSource.api.saveTimesToListen(body), callback, WorkSchedulers.getDefault());
        }
        // Advances immediately, without waiting for the save callback.
        fragment.viewModel.advanceStep();
    }

    public TimeToListenClickListener(TimeToListenFragment fragment, TimeToListenFragment.Selection item) {
        this.fragment = fragment;
        this.item = item;
    }
}
