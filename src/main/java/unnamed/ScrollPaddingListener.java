package unnamed;

import android.view.View;

/**
 * Keeps the expanded content's bottom padding at the themes panel's height plus a margin, so the
 * end of the content can scroll out from under the panel; the panel's height is the one the themes
 * animation moves it by.
 */
public final class ScrollPaddingListener implements Runnable {
    public final PlayerFragment2 fragment;
    public final int padding;

    public ScrollPaddingListener(PlayerFragment2 fragment, int padding) {
        this.fragment = fragment;
        this.padding = padding;
    }

    @Override
    public void run() {
        final PlayerFragment2 f = fragment;
        final View themes = f.themesRecycler;
        final int height = themes.getHeight() - themes.getPaddingTop() - themes.getPaddingBottom();
        if (height > 0 && height != f.themesHeight) {
            f.themesHeight = height;
            final View content = f.expandedContentScroll;
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(),
                    height + padding);
        }
    }
}
