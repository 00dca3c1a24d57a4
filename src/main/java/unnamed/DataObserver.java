package unnamed;

import androidx.lifecycle.Observer;

/**
 * An observer of a LiveData's values, taking them untyped.
 */
public interface DataObserver extends Observer<Object> {
}
