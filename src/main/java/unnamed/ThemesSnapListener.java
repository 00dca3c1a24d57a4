package unnamed;

import java.util.List;

/**
 * The theme the user paged to: it becomes the list's position, and the rewind sync pauses while it
 * is not the playing theme.
 */
public final class ThemesSnapListener {
    public final PlayerFragment2 fragment;

    public ThemesSnapListener(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    public void onSnap(int position) {
        final PlayerFragment2 f = fragment;
        final List<ThemeItem> themes = f.viewModel.getThemes();
        if (themes == null || position < 0 || position >= themes.size()) {
            return;
        }
        f.currentThemePosition = position;
        f.updateRewindFlag();
    }
}
