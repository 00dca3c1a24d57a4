package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * A settable LiveData that can also follow other LiveData sources (the view models' outputs).
 */
public class MutableLiveEvent<T> extends MediatorLiveData<T> {

    public MutableLiveEvent() {
    }

    public MutableLiveEvent(T value) {
        setValue(value);
    }

    /** Sets the value from any thread. */
    public void post(T value) {
        postValue(value);
    }
}
