package unnamed;

import android.text.TextWatcher;

/**
 * A TextWatcher whose beforeTextChanged/onTextChanged have do-nothing implementations in
 * TextWatcherAdapterDefaults (the screens hand the two callbacks they don't use on to it).
 */
public interface TextWatcherAdapter extends TextWatcher {
}
