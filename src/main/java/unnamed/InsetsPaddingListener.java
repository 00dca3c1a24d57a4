/*
 * Applies incoming window insets as padding on the host fragment's player wrapper. It sets the
 * fragment's pendingFlag before padding, and returns the insets unchanged.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener
{
	public final HostContainer host;
	public final View view;
	public final Insets2 insets;

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat)
	{
		HostContainer host = this.host;
		insetsCompat.getInsets(7);
		// The host must be a HostContainerImpl; any other HostContainer implementation fails here
		// with ClassCastException.
		PlayerFragment2 playerFragment = ((HostContainerImpl)host).fragment;
		playerFragment.pendingFlag = true;
		androidx.core.graphics.Insets systemInsets = insetsCompat.getInsets(7);
		// Each side's inset becomes that side's padding, replacing any earlier padding. For
		// example, insets (0, 48, 0, 24) give a top padding of 48 and a bottom padding of 24.
		playerFragment.playerWrapper.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
		return insetsCompat;
	}

	public InsetsPaddingListener(HostContainer host, View view, Insets2 insets)
	{
		this.host = host;
		this.view = view;
		this.insets = insets;
	}
}
