package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * A type that maintains a {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleOwner {
    /**
     * Returns the {@link OnBackPressedDispatcher} that handles back presses.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
