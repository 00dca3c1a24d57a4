package unnamed;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/** Told of each frame of a view's property animation (see PropertyAnimator.updateListener). */
public interface ViewAnimatorUpdate extends ViewPropertyAnimatorUpdateListener {
}
