package unnamed;

import android.text.TextWatcher;

/**
 * A TextWatcher whose beforeTextChanged/onTextChanged have do-nothing implementations in
 * TextWatcherAdapterDefaults (the screens hand the two callbacks they don't use on to it; an anonymous
 * watcher that writes only afterTextChanged gets them by default).
 */
public interface TextWatcherAdapter extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherAdapterDefaults.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherAdapterDefaults.onTextChanged(this, s, start, before, count);
    }
}
