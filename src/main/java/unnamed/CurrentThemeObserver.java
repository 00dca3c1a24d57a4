package unnamed;

/** Shows the current theme's title in the collapsed and the expanded player. */
public final class CurrentThemeObserver implements ValueObserver<String> {
    public final PlayerFragment2 fragment;

    public CurrentThemeObserver(PlayerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String title) {
        fragment.collapsedThemeText.setText(title);
        fragment.expandedCurrentThemeTitle.setText(title);
    }
}
