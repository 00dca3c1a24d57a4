package unnamed;

import android.view.View;

/**
 * Clicking the toolbar navigation icon should produce an event identical to clicking
 * the home menu item.
 */
public class ToolbarHomeClickListener implements View.OnClickListener {
	public final ToolbarWrapper toolbar;
	public final NavigationMenuItem homeMenuItem;

	public ToolbarHomeClickListener(ToolbarWrapper toolbar) {
		this.toolbar = toolbar;
		// Built once with id android.R.id.home so the window callback cannot tell it from the real
		// home menu item.
		this.homeMenuItem = new NavigationMenuItem(toolbar.toolbarView.getContext(), 0, android.R.id.home, 0, toolbar.title);
	}

	@Override
	public void onClick(View view) {
		// Clicks are ignored while no window callback is set or callbacks are disabled.
		if (this.toolbar.windowCallback != null && this.toolbar.callbackEnabled) {
			this.toolbar.windowCallback.onMenuItemSelected(0, this.homeMenuItem);
		}
	}
}
