/*
 * Keeps a profile screen's toolbar selection in step with scrolling. On each scroll change, the
 * toolbar is marked selected exactly when the scrolled view can still move upward.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Слушатель состояния прокрутки.
 */
public final class ScrollStateListener implements NestedScrollView.OnScrollChangeListener {
    public final ProfileFragment owner;

    public ScrollStateListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // панель выделена, пока содержимое прокручено от верха
        owner.toolbar.setSelected(v.canScrollVertically(-1));
    }
}
