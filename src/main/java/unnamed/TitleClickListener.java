package unnamed;

import android.view.View;

/** A tap on the podcast's title brings the screen back to its top. */
public final class TitleClickListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public TitleClickListener(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.appBarLayout.setExpanded(true);
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
