package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A type that maintains a {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleProvider {
    /**
     * Returns the {@link OnBackPressedDispatcher} that handles back presses.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
