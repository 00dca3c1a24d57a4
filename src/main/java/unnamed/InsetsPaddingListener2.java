package unnamed;

import android.view.View;

public final class InsetsPaddingListener2 implements WindowInsetsListener {
    public final LibraryFragment fragment;

    /**
     * Pads the toolbar and bot view with the start, top and end insets. Bottom padding stays zero,
     * and the insets are returned unchanged.
     */
    @Override
    public final ba onApplyWindowInsets(View view, ba insets) {
        LibraryFragment fragment = this.fragment;
        fragment.toolbar.setPaddingRelative(insets.e(),
                insets.g(), insets.f(), 0);
        fragment.botAuthorizedView.setPaddingRelative(
                insets.e(), insets.g(), insets.f(), 0);
        return insets;
    }

    public InsetsPaddingListener2(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
