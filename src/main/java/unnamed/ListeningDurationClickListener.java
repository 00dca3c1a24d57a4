/*
 * Click handler that maps the selected option to a duration, sends it as "dailyListeningDuration"
 * through the remote API, advances the view model's step and tracks a click event with the action
 * and the selected title.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class ListeningDurationClickListener implements View.OnClickListener {
	public final ListeningDurationScreen owner;

	@Override
	public final void onClick(View view) {
		ListeningDurationScreen screen = owner;
		// Removing the listener first means a second tap cannot send the request or advance the
		// step again.
		screen.continueButton.setOnClickListener(null);
		int i = screen.selectedIndex;
		// chosen daily listening duration in milliseconds
		long j = i != 0 ? i != 1 ? i != 2 ? i != 3 ? 0 : 3600000 : 1800000 : 900000 : -1;
		AnalyticsTracker2 repository = (AnalyticsTracker2) ((OnboardingViewModel) screen.viewModel).onboardingRepository;
		CallbackDelegate callback = new CallbackDelegate(null);
		OnboardingRemoteSource onboardingRemoteSource = (OnboardingRemoteSource) repository.remoteSource;
		SaveDurationConsumer consumer = new SaveDurationConsumer(repository, repository, callback);
		Objects.requireNonNull(onboardingRemoteSource);
		JsonObject properties = new JsonObject();
		properties.addProperty("dailyListeningDuration", j);
		RequestRunner.enqueue(onboardingRemoteSource.api.saveDuration(properties), consumer, ResponseMappers.defaultMapper());
		// The step advances as soon as the request is queued, without waiting for the save to
		// succeed.
		screen.viewModel.advanceStep();
		AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_onboarding_v4_how_match_listen");
		OutlineHelpers.putParam("continue", true, event.properties, "action");
		OutlineHelpers.putParamAndTrack(screen.durationTitles.get(screen.selectedIndex), true, event.properties, "title", event);
	}

	public ListeningDurationClickListener(ListeningDurationScreen owner) {
		this.owner = owner;
	}
}
