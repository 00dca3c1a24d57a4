/*
 * Replaces the host fragment's recommendation list with the given items when run, so the update
 * can be posted to run later.
 */
package unnamed;

import java.util.List;

/**
 * 목록을 업데이트하기 위한 Task
 *
 */
public final class ListUpdateTask implements Runnable {
    public final PlayerFragment2 host;
    public final List items;

    @Override
    public final void run() {
        PlayerFragment2 host = this.host;
        List items = this.items;
        // The adapter receives the list reference as given, without a copy being made here.
        host.recommendationAdapter.setNewInstance(items);
    }

    public ListUpdateTask(PlayerFragment2 host, List list) {
        this.host = host;
        this.items = list;
    }
}
