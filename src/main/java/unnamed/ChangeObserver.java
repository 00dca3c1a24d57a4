package unnamed;

import androidx.lifecycle.Observer;

/**
 * An observer of a LiveData's values, taking them untyped.
 */
public interface ChangeObserver extends Observer<Object> {
}
