package unnamed;

import androidx.lifecycle.Observer;

/** An observer of one of the player view model's values. */
public interface ValueObserver<T> extends Observer<T> {
}
