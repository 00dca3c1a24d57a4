/*
 * When run, renames each view in the list. It looks up the view's current transition name in the
 * map and sets the mapped value as the new name. A view whose name is not a key gets whatever the
 * map returns for a missing key.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TransitionNameRestorer implements Runnable {
    public final ArrayList render;
    public final Map inSharedElementTransactionByIndex;

    public TransitionNameRestorer(TransitionSupport support, ArrayList views, Map names) {

        this.render = views;
        this.inSharedElementTransactionByIndex = names;
    }

    @Override
    public void run() {
        int size = this.render.size();

        for (int i = 0; i < size; ++i) {
            View view = (View) render.get(i);
            AtomicInteger counter = KeyEventUtils.nextId;
            String transitionName = view.getTransitionName();
            view.setTransitionName((String)this.inSharedElementTransactionByIndex.get(transitionName));
        }

    }
}
