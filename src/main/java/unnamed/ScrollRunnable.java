/*
 * Reattaches a scrolling pager indicator to a pager when run, so the attach can be deferred by
 * posting this task.
 */
package unnamed;

import com.zallenia.player_ui.widget.ScrollingPagerIndicator;

public final class ScrollRunnable implements Runnable {

    public final ScrollingPagerIndicator indicator;
    public final Object pager;
    public final ScrollingPagerIndicator.PagerAttacher attacher;

    public ScrollRunnable(ScrollingPagerIndicator indicator, Object pager, ScrollingPagerIndicator.PagerAttacher attacher) {
        this.indicator = indicator;
        this.pager = pager;
        this.attacher = attacher;
    }

    @Override
    public final void run() {
        ScrollingPagerIndicator indicator = this.indicator;
        Object pager = this.pager;
        ScrollingPagerIndicator.PagerAttacher attacher = this.attacher;
        // The dot count is set to -1 before attaching, so the old value isn't carried into the new
        // attachment.
        indicator.dotCount = -1;
        indicator.attachToPager(pager, attacher);
    }
}
