/*
 * Handles a tap on a month grid cell. A tap inside the month's own day range on a date the
 * calendar's validator accepts selects that date and passes the new selection to every selection
 * listener. It then redraws the month pager and, if present, the year selector.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final MaterialCalendarGridView gridView;
    public final CalendarMonthsAdapter owner;

    public CalendarDayClickListener(final CalendarMonthsAdapter owner, final MaterialCalendarGridView gridView) {
        this.owner = owner;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final MonthGridAdapter adapter = this.gridView.getAdapter();
        // Cells before the first or after the last day of the month are ignored, as are dates the
        // validator rejects.
        if (position >= adapter.firstPositionInMonth() && position <= adapter.lastPositionInMonth()) {
            final MaterialCalendarView.OnDayClickListener listener = this.owner.onDayClickListener;
            final long longValue = this.gridView.getAdapter().getItem(position);
            // The cast assumes the adapter's listener is a DayClickHandler; any other
            // implementation throws ClassCastException here.
            final MaterialCalendarView.DayClickHandler handler = (MaterialCalendarView.DayClickHandler) listener;
            if (handler.calendar.constraints.validator.isValid(longValue)) {
                handler.calendar.selector.select(longValue);
                final Iterator iterator = handler.calendar.selectionListeners.iterator();
                while (iterator.hasNext()) {
                    ((SelectionListener) iterator.next()).onSelectionChanged(handler.calendar.selector.getSelection());
                }
                // Full data-set notifications make every bound month rebind after the selection
                // changes.
                handler.calendar.monthsPager.getAdapter().notifyDataSetChanged();
                final RecyclerView yearSelector = handler.calendar.yearSelector;
                if (yearSelector != null) {
                    yearSelector.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }
}
