package unnamed;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final PodcastFragment owner;

    public OwnerClickListener(PodcastFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any click goes back; the view is ignored.
        this.owner.onBackPressed();
    }
}
