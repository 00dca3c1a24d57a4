package unnamed;

import com.zallenia.R;

/** RewindView's attributes, in the order it reads them (res/values/attrs_ui-player.xml). */
public final class RewindViewStyleable {
    public static final int[] attrs = R.styleable.RewindView;

    private RewindViewStyleable() {
    }
}
