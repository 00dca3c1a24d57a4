package unnamed;

import android.view.View;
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
        // A null value counts as false. True shows the empty view and hides the content, so
        // exactly one of the two is visible.
        if (bool == null ? false : bool.booleanValue()) {
            screenBinding.emptyView.setVisibility(View.VISIBLE);
            screenBinding.contentView.setVisibility(View.GONE);
            return;
        }
        screenBinding.emptyView.setVisibility(View.GONE);
        screenBinding.contentView.setVisibility(View.VISIBLE);
    }
}
