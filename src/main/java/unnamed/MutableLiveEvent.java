package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * A settable LiveData that can also follow other LiveData sources (the view models' outputs),
 * with the short names the screens call it by.
 */
public class MutableLiveEvent<T> extends MediatorLiveData<T> {

    public MutableLiveEvent() {
    }

    public MutableLiveEvent(T value) {
        setValue(value);
    }

    /** observe */
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public void l(T value) {
        setValue(value);
    }

    /** Sets the value from any thread. */
    public void post(T value) {
        postValue(value);
    }
}
