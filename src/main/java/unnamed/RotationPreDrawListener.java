/*
 * Before each draw, compares z's rotation with the cached t and calls r() when it changed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ja3 host;

  public RotationPreDrawListener(ja3 host) {
    super();
    this.host = host;
  }

  @Override
  public boolean onPreDraw() {
      boolean proceed = true;
      ja3 host = this.host;
      float rotationValue = host.z.getRotation();
      if(host.t != rotationValue) {
          host.t = rotationValue;
          host.r();
      }

      // Always true, so the draw is never cancelled.
      return proceed;
  }
}
