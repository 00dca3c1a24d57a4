package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** Sibling of the AppCompat copy AnimationEndListener: the action-mode bar and its running fade. */
public class DelegateHost {
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
}
