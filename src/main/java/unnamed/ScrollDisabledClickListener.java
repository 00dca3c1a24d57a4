package unnamed;

import android.view.View;

/** A tap on the themes list while it cannot scroll (the panel is open) closes the panel. */
public final class ScrollDisabledClickListener implements View.OnClickListener {
    public final PlayerFragment2 fragment;

    public ScrollDisabledClickListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.themesExpanded) {
            fragment.collapseThemes(true);
        }
    }
}
