package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** List view helpers of the Discover screen. */
public final class ViewUtil {

    private ViewUtil() {
    }

    /** Keeps the list's header (and the space it takes at the top) while the empty view shows. */
    public static void forceTopPadding(BaseQuickAdapter<?, ?> adapter) {
        adapter.setHeaderWithEmptyEnable(true);
    }
}
