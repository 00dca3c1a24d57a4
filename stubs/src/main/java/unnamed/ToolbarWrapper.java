package unnamed;

import android.view.View;
import android.view.Window;

/** Sibling of the AppCompat toolbar copy ToolbarHomeClickListener: the toolbar, its title and the window callback it reports to. */
public class ToolbarWrapper {
    public View toolbarView;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean callbackEnabled;
}
