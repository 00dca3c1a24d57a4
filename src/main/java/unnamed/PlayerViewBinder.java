package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import com.zallenia.R;

/**
 * Renders a series screen from each ChangeResult it observes. A non-null result fills the title,
 * saved state, cover, duration or remaining time, and description. It then shows or hides the
 * podcast, thesis and maintainer sections from the view model's current values. A null result
 * hides the description and all three sections and calls setUnlockVisible(true).
 */
public final class PlayerViewBinder implements Observer {
    public final SeriesFragment view;

    public PlayerViewBinder(SeriesFragment series) {
        this.view = series;
    }

    @Override
    public final void onChanged(Object obj) {
        SeriesFragment view = this.view;
        ChangeResult result = (ChangeResult) obj;
        if (result != null) {
            view.toolbarTitle.setText(result.title);
            view.saveButton.setActivated(result.saved);
            ImageLoader.load(view, view.coverImage, result.imageUrl, R.drawable.placeholder_series);
            // A value of -1 hides the whole duration area. Any other value, including 0, shows it.
            if (result.duration != -1) {
                view.durationWrapper.setVisibility(View.VISIBLE);
                // Once listening is recorded, remaining time and a progress bar replace the plain
                // duration. For example, duration 3600 and listened 900 show 2700 left and
                // progress (900*100)/3600 = 25.
                if (result.listenedDuration != 0) {
                    view.timesLeftText.setVisibility(View.VISIBLE);
                    view.durationText.setVisibility(View.GONE);
                    view.timesLeftText.setText(ResourceUtils.format(R.string.formatter_time_left, ResourceUtils.formatDuration(result.duration - result.listenedDuration)));
                    // In each branch the text of the hidden view is cleared, so no stale value
                    // stays on the invisible view.
                    view.durationText.setText(null);
                    view.progressBar.setVisibility(View.VISIBLE);
                    view.progressBar.setProgress((int) ((result.listenedDuration * 100) / result.duration));
                } else {
                    view.timesLeftText.setVisibility(View.GONE);
                    view.durationText.setVisibility(View.VISIBLE);
                    view.timesLeftText.setText(null);
                    view.durationText.setText(ResourceUtils.formatDuration(result.duration));
                    view.progressBar.setVisibility(View.GONE);
                }
            } else {
                view.durationWrapper.setVisibility(View.GONE);
            }
            view.titleText.setText(result.title);
            if (!AppUtils.isEmpty(result.description)) {
                view.descriptionText.setVisibility(View.VISIBLE);
                view.descriptionText.setText(result.description);
            } else {
                view.descriptionText.setVisibility(View.GONE);
            }
            view.podcastsTitle.setText(result.podcastsTitle);
            view.thesisTitle.setText(result.thesesTitle);
            view.maintainerTitle.setText(result.maintainerTitle);
            // Sections hidden while no series was stored follow their own lists again.
            final SeriesViewModel model = (SeriesViewModel) view.viewModel;
            // Visibility reads the lists' values at the moment this result arrives. Whatever
            // ValidationUtils.isEmpty reports as empty hides both the header and its recycler.
            final int podcastsVisibility = ValidationUtils.isEmpty(model.podcasts.getValue()) ? View.GONE : View.VISIBLE;
            view.podcastsTitle.setVisibility(podcastsVisibility);
            view.podcastsRecycler.setVisibility(podcastsVisibility);
            final int thesesVisibility = ValidationUtils.isEmpty(model.theses.getValue()) ? View.GONE : View.VISIBLE;
            view.thesisTitle.setVisibility(thesesVisibility);
            view.thesisRecycler.setVisibility(thesesVisibility);
            // Maintainers are only null-checked, so any non-null value shows this section.
            final int maintainerVisibility = model.maintainers.getValue() == null ? View.GONE : View.VISIBLE;
            view.maintainerTitle.setVisibility(maintainerVisibility);
            view.maintainerWrapper.setVisibility(maintainerVisibility);
            // Unlock visibility follows result.locked here, while the null branch below always
            // passes true.
            view.setUnlockVisible(result.locked);
            return;
        }
        // With no result, only these sections and the unlock view change. The title, cover and
        // duration views keep whatever they last showed.
        view.descriptionText.setVisibility(View.GONE);
        view.podcastsTitle.setVisibility(View.GONE);
        view.podcastsRecycler.setVisibility(View.GONE);
        view.thesisTitle.setVisibility(View.GONE);
        view.thesisRecycler.setVisibility(View.GONE);
        view.maintainerTitle.setVisibility(View.GONE);
        view.maintainerWrapper.setVisibility(View.GONE);
        view.setUnlockVisible(true);
    }
}
