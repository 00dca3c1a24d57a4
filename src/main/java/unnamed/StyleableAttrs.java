package unnamed;

import com.zallenia.R;

/** ProgressPlayButton's attributes, in the order it reads them (res/values/attrs_ui-player.xml). */
public final class StyleableAttrs {
    public static final int[] ATTRIBUTES = R.styleable.ProgressPlayButton;

    private StyleableAttrs() {
    }
}
