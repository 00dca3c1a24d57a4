package unnamed;

import java.util.List;

/**
 * Hands the episode's themes to the themes list (at once when the sheet is expanded, after 1 s
 * otherwise, as the recommendations do) and enables the themes panel when there is content.
 */
public final class ThemesObserver implements ValueObserver<List<ThemeItem>> {
    public final PlayerFragment2 fragment;

    public ThemesObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ThemeItem> themes) {
        final PlayerFragment2 f = fragment;
        f.themesCount = themes != null ? themes.size() : 0;
        f.currentThemePosition = -1;
        if (f.bottomSheetBehavior.isExpanded()) {
            f.themeListAdapter.setNewInstance(themes);
        } else {
            f.rootView.postOnAnimationDelayed(new AdapterUpdateRunnable(f, themes), 1000);
        }
        f.setThemesEnabled(f.hasPlayableContent(f.viewModel.getContentItems(), themes));
        f.updateEmptyViews();
    }
}
