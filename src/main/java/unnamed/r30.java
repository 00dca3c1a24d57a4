package unnamed;

import androidx.core.widget.NestedScrollView;

/** Scrolling the compilation's content lifts the toolbar off it once it is no longer at the top. */
public final class r30 implements NestedScrollView.OnScrollChangeListener {
    public final CompilationFragment fragment;

    public r30(CompilationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.toolbar.setActivated(scrollY > 0);
    }
}
