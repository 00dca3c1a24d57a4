package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Collection;

/**
 * 选择日期
 */
public interface DateSelector<S> extends Parcelable {

  /** Gets the user's selection of type {@code S}. */
  S getSelection();

  /** Sets the user's selection of type {@code S}. */
  void setSelection(long selection);

  /** Gets the selected ranges as {@link Pair}s of start and end values. */
  public Collection<Pair<Long, Long>> getSelectedRanges();

  /** Gets the selected days. */
  public Collection<Long> getSelectedDays();

  /**
   * getTitleRes returns a string resource id, while getTitle returns text resolved with the
   * context.
   */
  int getTitleRes(Context context);

  String getTitle(Context context);

  /**
   * Unlike the getters above, setSelection takes a single long rather than an S.
   */
  boolean isSelectionComplete();

  /**
   * Builds the selector view. The listener receives selection changes of type S.
   */
  View createView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState,
          CalendarConstraints calendarConstraints,
          OnSelectionChangedListener<S> onSelectionChangedListener);
}
