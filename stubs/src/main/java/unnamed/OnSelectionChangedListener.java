package unnamed;

/**
 * Stands in for Material's package-private datepicker OnSelectionChangedListener: told of each new
 * selection of a DateSelector (DateSelectorFragment passes it on to its own listeners).
 */
public abstract class OnSelectionChangedListener<S> {
    public OnSelectionChangedListener() {
    }

    /** Called with the selection each time it changes. */
    public abstract void onSelectionChanged(S selection);
}
