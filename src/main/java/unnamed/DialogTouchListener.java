package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Passes touches outside the dialog content on to the dialog. */
public class DialogTouchListener implements View.OnTouchListener {

  /** Left inset of the dialog content. */
  public final int insetLeft;

  /** Top inset of the dialog content. */
  public final int insetTop;

  /** The window touch slop of the dialog's context. */
  public final int touchSlop;

  /** The dialog being touched. */
  public final Dialog dialog;

  public DialogTouchListener(Dialog dialog, Rect initialPadding) {
    this.dialog = dialog;
    this.insetLeft = initialPadding.left;
    this.insetTop = initialPadding.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    View container = v.findViewById(android.R.id.content);
    // The content bounds are shifted by the insets. Example: insetLeft 24, left 0 and width 300
    // give x from 24 to 324.
    int containerLeft = insetLeft + container.getLeft();
    int containerRight = container.getWidth() + containerLeft;
    int containerTop = insetTop + container.getTop();
    int containerBottom = containerTop + container.getHeight();
    RectF rectangle = new RectF(containerLeft, containerTop, containerRight, containerBottom);

    // Touches inside the content return false, so the content handles them.
    if (!rectangle.contains(event.getX(), event.getY())) {
      MotionEvent eventCopy = MotionEvent.obtain(event);
      // An up event outside the content is reported as ACTION_OUTSIDE.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      // Below API 28 the copy is sent as a down event placed outside the window
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        eventCopy.setAction(MotionEvent.ACTION_DOWN);
        // The point lies more than the slop beyond the top-left corner. For example, a slop of 16
        // gives (-17, -17), which Dialog treats as outside its bounds.
        eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
      }
      v.performClick();
      // The dialog's result decides whether the touch counts as consumed.
      boolean consumed = dialog.onTouchEvent(eventCopy);
      eventCopy.recycle();
      return consumed;
    }

    return false;
  }
}
