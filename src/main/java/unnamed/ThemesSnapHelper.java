package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;

/** The themes list shows one theme at a time, as pages. */
public final class ThemesSnapHelper extends PagerSnapHelper {
}
