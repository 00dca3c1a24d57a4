/*
 * Cancel listener for a fragment. When q() returns a view, it calls z0(null) and clears that
 * view's animation, and it then calls A0(null) in every case.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentTransitionCanceller implements CancelSignal.OnCancelListener {
    public final Fragment fragment;

    public FragmentTransitionCanceller(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionCancel() {
        if (this.fragment.q() != null) {
            View view = this.fragment.q();
            this.fragment.z0(null);
            view.clearAnimation();
        }
        this.fragment.A0(null);
    }
}
