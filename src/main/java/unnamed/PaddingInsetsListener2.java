package unnamed;

import android.view.View;

public final class PaddingInsetsListener2 implements WindowInsetsListener {
    public final SearchFragment owner;

    public PaddingInsetsListener2(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public final ba onApplyWindowInsets(View view, ba insets) {
        // The three inset values fill start, top and end padding. Bottom padding is always 0.
        owner.toolbar.setPaddingRelative(insets.e(), insets.g(), insets.f(), 0);
        return insets;
    }
}
