package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Sibling of the AppCompat copy AnimationEndListener: androidx's ViewPropertyAnimatorListenerAdapter. */
public class AnimationListenerAdapter extends ViewPropertyAnimatorListenerAdapter {
}
