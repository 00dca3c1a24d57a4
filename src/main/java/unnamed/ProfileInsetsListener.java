package unnamed;

/** The profile screen's toolbar and scrolling content take the system bars' insets as the settings' do. */
public class ProfileInsetsListener extends ToolbarInsetsListener {
    public ProfileInsetsListener(ProfileFragment fragment, Insets2 toolbarPadding, Insets2 contentPadding) {
        super(fragment.toolbar, fragment.scrollView, toolbarPadding, contentPadding);
    }
}
