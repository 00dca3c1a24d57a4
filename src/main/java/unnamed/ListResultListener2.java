/*
 * Observer that ignores the emitted value and, on each change, tells the list owner that its data
 * set changed.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ListResultListener2 implements Observer {
    public final ListPage.ListOwner owner;

    @Override
    public final void onChanged(Object value) {
        this.owner.notifyDataSetChanged();
    }

    public ListResultListener2(ListPage.ListOwner listOwner) {
        this.owner = listOwner;
    }
}
