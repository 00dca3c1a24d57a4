package unnamed;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class VisibilityObserver implements Observer {
    public final ScreenBinding screenBinding;

    public VisibilityObserver(ScreenBinding screenBinding) {
        this.screenBinding = screenBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        ScreenBinding screenBinding = this.screenBinding;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(screenBinding);
        // A null value counts as false. True shows the empty view (0 = VISIBLE) and hides the
        // content (8 = GONE), so exactly one of the two is visible.
        if (bool == null ? false : bool.booleanValue()) {
            screenBinding.emptyView.setVisibility(0);
            screenBinding.contentView.setVisibility(8);
            return;
        }
        screenBinding.emptyView.setVisibility(8);
        screenBinding.contentView.setVisibility(0);
    }
}
