/*
 * Shows the owner's popup at the top of the window holding the anchor, stretched across its width,
 * and measures the owner. It then reveals the anchor at once, or fades it from alpha 0 to 1. The
 * fade's listener makes the anchor visible when the fade starts. At the end it sets full opacity,
 * detaches itself and clears the owner's animator.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public class PopupShowRunnable implements Runnable {

  public final PopupHost owner;

  public PopupShowRunnable(PopupHost owner) { this.owner = owner; }

  @Override public void run() {
    owner.popupWindow.showAtLocation(owner.anchor, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    owner.measure();
    if (!owner.shouldAnimate()) {
      owner.anchor.setAlpha(1);
      owner.anchor.setVisibility(View.VISIBLE);
      return;
    }
    owner.anchor.setAlpha(0);
    ViewAnimator animator = KeyEventUtils.animateView(owner.anchor);
    animator.alpha2(1);
    owner.animator = animator;
    ViewAnimator current = owner.animator;
    ViewAnimatorListener listener = new ViewAnimatorListener() {
      @Override public void onAnimationStart(View view) { owner.anchor.setVisibility(View.VISIBLE); }
      @Override public void onAnimationEnd(View view) {
        owner.anchor.setAlpha(1);
        owner.animator.listener(null);
        owner.animator = null;
      }
    };
    View view = current.viewRef.get();
    if (view != null) {
      current.applyListener(view, listener);
    }
  }
}
