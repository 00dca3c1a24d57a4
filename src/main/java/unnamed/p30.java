package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The compilation's toolbar title fades in as the app bar collapses, its colour going from the
 * image colour to the surface colour.
 */
public final class p30 implements AppBarLayout.OnOffsetChangedListener {
    public final CompilationFragment fragment;
    public final int imageColor;
    public final int surfaceColor;

    public p30(CompilationFragment fragment, int imageColor, int surfaceColor) {
        this.fragment = fragment;
        this.imageColor = imageColor;
        this.surfaceColor = surfaceColor;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int range = appBarLayout.getTotalScrollRange();
        float collapsed = range > 0 ? Math.min(1f, -offset / (float) range) : 0f;
        fragment.toolbarTitle.setAlpha(collapsed);
        fragment.toolbarTitle.setTextColor(collapsed >= 1f ? surfaceColor : imageColor);
    }
}
