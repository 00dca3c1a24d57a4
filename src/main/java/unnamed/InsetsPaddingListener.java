package unnamed;

import android.view.View;

public final class InsetsPaddingListener implements WindowInsetsListener
{
	public final HostContainer host;
	public final View view;
	public final Insets2 insets;

	@Override
	public final ba a(View view, ba insetsCompat)
	{
		HostContainer host = this.host;
		insetsCompat.b(7);
		PlayerFragment2 playerFragment = ((HostContainerImpl)host).fragment;
		playerFragment.pendingFlag = true;
		// Pads playerWrapper by the insets for type mask 7. The insets are returned as received,
		// so they are not consumed.
		Insets2 systemInsets = insetsCompat.c(7);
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
