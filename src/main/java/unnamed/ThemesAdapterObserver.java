package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** When the themes list's items change, the list moves back to the current theme. */
public final class ThemesAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final PlayerFragment2 fragment;

    public ThemesAdapterObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.themesCount = fragment.themeListAdapter.getData().size();
        fragment.currentThemePosition = -1;
        fragment.scrollToCurrentTheme(false);
    }
}
