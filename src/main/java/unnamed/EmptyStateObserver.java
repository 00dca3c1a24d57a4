package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Shows or hides the theses section of the series screen whenever the observed list changes, as
 * PodcastListObserver3 does for its podcasts.
 */
public final class EmptyStateObserver implements Observer {
    public final SeriesFragment view;
    public final ThesisAdapter adapter;

    public EmptyStateObserver(SeriesFragment view, ThesisAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List theses = (List) obj;
        int visibility = ValidationUtils.isEmpty(theses) ? android.view.View.GONE : android.view.View.VISIBLE;
        view.thesisTitle.setVisibility(visibility);
        view.thesisRecycler.setVisibility(visibility);
        adapter.setNewInstance(theses);
    }
}
