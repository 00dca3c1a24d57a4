package unnamed;

import android.widget.FrameLayout;

import com.zallenia.core_ui.widget.SwipeRefreshLayout;

/** A screen whose content sits in a pull-to-refresh layout, padded by the window insets (SwipeInsetsListener). */
public abstract class RefreshableFragment extends BaseFragment {
    public FrameLayout contentContainer;
    public SwipeRefreshLayout refreshLayout;
}
