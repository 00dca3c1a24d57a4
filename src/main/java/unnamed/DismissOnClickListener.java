/*
 * Click handler that ignores the clicked view and, on every click, calls b() on the owner given to
 * its constructor.
 */
package unnamed;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final da3 owner;

    public DismissOnClickListener(da3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int initialPosition = SettingsFragment.INITIAL_POSITION;
        this.owner.b();
    }
}
