package unnamed;

import android.view.View;

import java.util.List;

/** Shows the play-next queue in the player's footer; an empty queue hides its title and list. */
public final class ParticipantsObserver implements ValueObserver<List<Episode2>> {
    public final PlayerFragment2 fragment;

    public ParticipantsObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Episode2> episodes) {
        final PlayerFragment2 f = fragment;
        final int visibility = AppUtils.isEmptyCollection(episodes) ? View.GONE : View.VISIBLE;
        f.playNextTitleView.setVisibility(visibility);
        f.playNextRecycler.setVisibility(visibility);
        f.playNextAdapter.setNewInstance(episodes);
        f.updateEmptyViews();
    }
}
