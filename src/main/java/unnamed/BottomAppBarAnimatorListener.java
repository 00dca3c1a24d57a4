/*
 * Listens to a BottomAppBar animation: its start increments the bar's V field, and its end calls
 * BottomAppBar.w on the bar, checks that the bar is non-null and sets the static com.zallenia.R to
 * null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(this.bottomAppBar);
        BottomAppBar bottomAppBar = this.bottomAppBar;
        Objects.requireNonNull(bottomAppBar);
        com.zallenia.R = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.V++;
    }
}
