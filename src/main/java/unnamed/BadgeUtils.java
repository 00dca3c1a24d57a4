package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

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
      badgeDrawable.anchorViewRef = new WeakReference(view);
      badgeDrawable.r = new WeakReference(frameLayout);
      badgeDrawable.e();
      badgeDrawable.invalidateSelf();
    }
  }
}
