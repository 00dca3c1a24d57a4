package unnamed;

import android.view.View;

import java.util.List;

/** Shows the episode's themes as the expanded panel's contents list; with none its title hides. */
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
        // a tap plays the shown episode from the theme's start
        f.contentThemesAdapter.sourceId = f.viewModel.mediaId.getValue();
        f.contentThemesAdapter.setNewInstance((List) items);
        f.setThemesEnabled(f.hasPlayableContent(items, f.viewModel.getThemes()));
    }
}
