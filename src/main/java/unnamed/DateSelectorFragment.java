/*
 * Hosts a DateSelector's view inside a fragment, applying a theme and calendar constraints and
 * passing selection changes on to the inherited listeners. onCreate restores the theme id,
 * selector and constraints from saved state or, on first creation, from the arguments.
 * onCreateView needs all three to be set, and onSaveInstanceState writes them back under the same
 * keys.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class DateSelectorFragment<S> extends MultiSelectFragment<S> {
    public int themeResId;
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // With no saved state, the same three keys are read from the arguments instead.
            savedInstanceState = getArguments();
        }
        // If both the saved state and the arguments are null, this call throws a
        // NullPointerException.
        themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
        dateSelector = savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Cloning the inflater with a themed context makes the selector's view inflate under
        // themeResId instead of the host's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeResId));

        return dateSelector.createView(
                inflater,
                container,
                savedInstanceState,
                calendarConstraints,
                new OnSelectionChangedListener<S>() {
                    @Override
                    public void onSelectionChanged(S selection) {
                        // Each change is passed on to every listener held in the inherited
                        // listeners collection at the moment the change arrives.
                        for (OnSelectionChangedListener<S> l : listeners) {
                            l.onSelectionChanged(selection);
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match those read in onCreate, or a restored fragment comes back without its
        // selector.
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
