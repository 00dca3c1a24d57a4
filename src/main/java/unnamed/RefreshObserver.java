/*
 * On every emitted value, calls the fragment's onNetworkRestored and then stops its swipe-refresh
 * spinner if it has one.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final BaseFragment2 fragment;

    @Override
    public final void onChanged(Object value) {
        boolean refreshing = (Boolean) value;
        // The fragment is cast to BaseFragment, so a BaseFragment2 of another kind throws
        // ClassCastException.
        BaseFragment fragmentCasted = (BaseFragment) fragment;
        fragmentCasted.onNetworkRestored();
        if (null != fragmentCasted.swipeRefresh) {
            fragmentCasted.swipeRefresh.setRefreshing(false);
        }
    }

    public RefreshObserver(BaseFragment2 fragment) {
        this.fragment = fragment;
    }
}
