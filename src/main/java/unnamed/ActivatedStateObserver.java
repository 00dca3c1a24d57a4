/*
 * Mirrors an observed Boolean onto the search fragment's filter button as its activated state.
 */
package unnamed;

public final class ActivatedStateObserver implements DataObserver {
    public final SearchFragment fragment;

    public ActivatedStateObserver(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final SearchFragment fragment = this.fragment;
        final Boolean b = (Boolean) o;
        boolean booleanValue = false;
        // Unboxing null would throw, so a null value leaves the default false.
        if (b != null) {
            booleanValue = b;
        }
        fragment.filterButton.setActivated(booleanValue);
    }
}
