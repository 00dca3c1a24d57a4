/*
 * Reacts to a new list of offers in the player fragment by showing or hiding the recommendations
 * section and updating its adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import java.util.List;

public final class OffersObserver implements ValueObserver { public final PlayerFragment2 fragment;

    public OffersObserver(final PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object v) { final PlayerFragment2 f = fragment;

        final List offers = (List) v;
        // A null or empty list hides both the title and the list.
        if (AppUtils.isEmptyCollection(offers)) {
            f.recommendationsTitleView.setVisibility(View.GONE);
            f.recommendationRecycler.setVisibility(View.GONE);
        } else {
            f.recommendationsTitleView.setVisibility(View.VISIBLE);
            f.recommendationRecycler.setVisibility(View.VISIBLE);
        }
        // The adapter updates at once when the bottom sheet is expanded; otherwise ListUpdateTask
        // is posted on the animation timeline with a 1000 ms delay.
        if (f.bottomSheetBehavior.isExpanded()) {
            f.recommendationAdapter.setNewInstance(offers);
        } else {
            f.rootView.postOnAnimationDelayed(
                    new ListUpdateTask(f, offers),
                    1000
            );
        }
        f.updateEmptyViews();
    };
}
