package unnamed;

import android.view.View;

import java.util.List;

/** Shows the current theme's content in the expanded panel; with none its title hides. */
public final class ContentThemesObserver implements ValueObserver<List<ContentItem>> {
    public final PlayerFragment2 fragment;

    public ContentThemesObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onChanged(List<ContentItem> items) {
        final PlayerFragment2 f = fragment;
        f.themesTitle.setVisibility(AppUtils.isEmptyCollection(items) ? View.GONE : View.VISIBLE);
        f.contentThemesAdapter.setNewInstance((List) items);
        f.setThemesEnabled(f.hasPlayableContent(items, f.viewModel.getThemes()));
    }
}
