package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Tints the toolbar's navigation icon for what is behind it: the image colour while the cover
 * shows, the surface colour once the app bar has collapsed.
 */
public final class ToolbarColorListener implements AppBarLayout.OnOffsetChangedListener {
    public final PodcastFragment fragment;
    public final int imageColor;
    public final int surfaceColor;
    public final Drawable icon;

    public ToolbarColorListener(PodcastFragment fragment, int imageColor, int surfaceColor, Drawable icon) {
        this.fragment = fragment;
        this.imageColor = imageColor;
        this.surfaceColor = surfaceColor;
        this.icon = icon;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (icon == null) return;
        boolean collapsed = appBarLayout.getTotalScrollRange() > 0
                && -offset >= appBarLayout.getTotalScrollRange();
        icon.setColorFilter(collapsed ? surfaceColor : imageColor, PorterDuff.Mode.SRC_ATOP);
    }
}
