/*
 * Click handler that updates the apply button from the view model's change state and then flips
 * the toggle and notifies the fragment.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener2 implements View.OnClickListener {
    public final PlayerFragment fragment;

    public ToggleClickListener2(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // hasChanges is read before the toggle flips, so the button reflects the state from before
        // this click.
        this.fragment.applyButton.setEnabled(this.fragment.viewModel.hasChanges());
        this.fragment.toggleView.toggle();
        this.fragment.onToggleChanged(this.fragment.toggleView);
        this.fragment.updateState();
    }
}
