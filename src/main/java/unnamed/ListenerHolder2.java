package unnamed;

/** Takes a selected category off the search's filter when its chip is tapped. */
public final class ListenerHolder2 {
    public final SearchFragment fragment;

    public ListenerHolder2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public void onCategoryRemoved(SearchCategory category) {
        SearchViewModel2 viewModel = (SearchViewModel2) fragment.viewModel;
        java.util.List<SearchCategory> selected = new java.util.ArrayList<>();
        if (viewModel.selectedCategories.getValue() != null) selected.addAll(viewModel.selectedCategories.getValue());
        selected.remove(category);
        viewModel.selectedCategories.setValue(selected);
    }
}
