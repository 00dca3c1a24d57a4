/*
 * Onboarding step 7 asks whether to follow a linked series. When the view is created, the fragment
 * observes the current series, wires the yes and no buttons, and sends a view event the first time
 * the step is shown. A click disables both buttons, logs the follow choice, advances the step, and
 * sends two click events that carry the series id, the title and the choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

public class SeriesLinkFragment extends ViewModelFragment<OnboardingViewModel> implements View.OnClickListener {
    public View noButton;
    public ImageView seriesImage;
    public View yesButton;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        String str;
        ChangeResult data;
        // May be null, so every use below checks it. Observing with the view lifecycle owner ties
        // the observation to the fragment's view, not to the fragment itself.
        LiveData currentSeries = ((OnboardingViewModel) this.viewModel).getCurrentSeries();
        if (currentSeries != null) {
            currentSeries.observe(getViewLifecycleOwner(), new SeriesLinkObserver(this));
        }
        // Both buttons must already be bound by bindViews, because they are used here without null
        // checks.
        this.noButton.setOnClickListener(this);
        this.yesButton.setOnClickListener(this);
        // The view event is sent only when step 7 has not been shown yet and a series id exists.
        // markStepShown runs afterwards on every call, so later view creations skip the event.
        if (!this.viewModel.isStepShown(7) && !AppUtils.isEmptyText(str = ((OnboardingViewModel) this.viewModel).seriesId)) {
            if (currentSeries != null) {
                data = (ChangeResult) currentSeries.getValue();
            } else {
                data = null;
            }
            AnalyticsEventBuilder event = new AnalyticsEventBuilder("view_onboarding_v4_series_link");
            Outlines.putString(str, true, event.properties, "id");
            // The title is taken from the latest loaded series and is null when none has loaded
            // yet.
            event.putProperty("title", data != null ? data.title : null);
            event.send();
        }
        this.viewModel.markStepShown(7);
    }

    @Override
    public Class<OnboardingViewModel> getViewModelClass() {
        return OnboardingViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return com.zallenia.R.layout.fragment_step_series_link;
    }

    @Override
    public void bindViews() {
        this.seriesImage = (ImageView) findViewById(com.zallenia.R.id.iv_step_series_link_series);
        this.noButton = findViewById(com.zallenia.R.id.btn_step_no);
        this.yesButton = findViewById(com.zallenia.R.id.btn_step_yes);
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner getNavController() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return requireActivity();
    }

    @Override
    public void onClick(View it) {
        String title;
        // Both listeners are removed first, so another tap records no second choice and does not
        // advance the step again.
        this.noButton.setOnClickListener(null);
        this.yesButton.setOnClickListener(null);
        // Any click whose view id differs from the yes button, such as the no button, counts as
        // declining.
        boolean followed = it.getId() == this.yesButton.getId();
        OnboardingViewModel model = this.viewModel;
        // The follow choice is logged only when a series id exists. advanceStep runs in every
        // case.
        if (!AppUtils.isEmptyText(model.seriesId)) {
            UserActionsRepository repository = model.actionsRepository;
            String modelSeriesId = model.seriesId;
            ((UserActionsRepositoryImpl) repository).logFollow(modelSeriesId, "series", "link", followed);
        }
        this.viewModel.advanceStep();
        String seriesId = ((OnboardingViewModel) this.viewModel).seriesId;
        if (!AppUtils.isEmptyText(seriesId)) {
            ChangeResult changeResult = null;
            LiveData<ChangeResult> currentSeries = ((OnboardingViewModel) this.viewModel).getCurrentSeries();
            if (currentSeries != null) {
                changeResult = currentSeries.getValue();
            }
            // Two events carry the same id, title and choice: a link click event, and a series
            // choice event that putBooleanAndSend completes and sends.
            AnalyticsEventBuilder eventName = new AnalyticsEventBuilder("click_onboarding_v4_series_link");
            Outlines.putString(seriesId, true, eventName.properties, "id");
            String str = null;
            if (changeResult == null) {
                title = null;
            } else {
                title = changeResult.title;
            }
            eventName.putProperty("title", title);
            eventName.properties.put("choice", new PropertyValue(Boolean.valueOf(followed), true));
            eventName.send();
            AnalyticsEventBuilder eventName2 = new AnalyticsEventBuilder("click_onboarding_v4_choice_series");
            Outlines.putString(seriesId, true, eventName2.properties, "id");
            if (changeResult != null) {
                str = changeResult.title;
            }
            eventName2.putProperty("title", str);
            Outlines.putBooleanAndSend(followed, true, eventName2.properties, "choice", eventName2);
        }
    }
}
