package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * The view-animation listener of the copied AppCompat code (PopupShowRunnable): androidx's
 * ViewPropertyAnimatorListenerAdapter under that code's name; override what is needed.
 */
public class ViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
}
