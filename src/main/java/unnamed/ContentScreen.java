package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A screen's top bar over its content container, both padded by the window insets (PaddingInsetsListener). */
public class ContentScreen {
    public final View topBar;
    public final ViewGroup contentContainer;

    public ContentScreen(View topBar, ViewGroup contentContainer) {
        this.topBar = topBar;
        this.contentContainer = contentContainer;
    }
}
