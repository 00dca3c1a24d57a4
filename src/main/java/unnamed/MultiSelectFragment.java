/*
 * A base fragment that keeps selection listeners in registration order; a second add of the same
 * listener is refused and returns false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class MultiSelectFragment<S> extends Fragment{
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(OnSelectionChangedListener<S> listener) {
        return this.listeners.add(listener);
    }
}
