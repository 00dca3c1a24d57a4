/*
 * Bridges Animator events to an AnimatorCallback: the animation starting calls start() and the
 * animation ending calls end(). Every other event keeps the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
  public final AnimatorCallback listener;

  public AnimatorCallbackAdapter(AnimatorCallback listener) {
    super();
    this.listener = listener;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.listener.end();
  }

  @Override
  public void onAnimationStart(Animator animator) {
    this.listener.start();
  }
}
