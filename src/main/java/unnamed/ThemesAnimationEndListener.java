package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Told when the player's themes animation ends (see PropertyAnimator.setListenerFor). */
public abstract class ThemesAnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    @Override
    public abstract void onAnimationEnd(View view);
}
