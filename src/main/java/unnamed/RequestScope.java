package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.io.Closeable;

/**
 * The requests of one view model (BaseViewModel.requestScope): their answers arrive in result
 * while the scope is open; once closed, late answers are dropped (ScopedReference).
 */
public class RequestScope implements Closeable {
    public final MutableLiveData<Object> result = new MutableLiveData<>();
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
