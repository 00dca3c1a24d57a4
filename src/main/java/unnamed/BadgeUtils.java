package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

import java.lang.ref.WeakReference;

public class BadgeUtils {
  public static void attachBadgeDrawable(
      BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
    Rect rect = new Rect();
    // A null anchor throws before any badge state is changed.
    if (view == null) {
      throw new IllegalArgumentException("Trying to reference null badgeParent");
    } else {
      view.getDrawingRect(rect);
      badgeDrawable.setBounds(rect);
      // The references are weak, so the badge does not keep the anchor or the frame alive.
      // updateBadgeCoordinates keeps both in WeakReferences, recomputes the bounds and invalidates.
      badgeDrawable.updateBadgeCoordinates(view, frameLayout);
    }
  }
}
