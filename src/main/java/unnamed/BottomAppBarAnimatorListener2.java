/*
 * Animation listener that holds a BottomAppBar and reacts only to an animation's start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
  /**
   * Set once in the constructor; onAnimationStart checks it with Objects.requireNonNull.
   */
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
    super();
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Objects.requireNonNull(this.bottomAppBar);
    throw null;
  }
}
