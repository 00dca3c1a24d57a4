package unnamed;

import android.view.View;

public final class DragOffsetListener implements ViewAnimatorUpdate {
	public final PlayerFragment2 owner;
	
	@Override
	public final void onAnimationUpdate(View view2) {
		final PlayerFragment2 owner = this.owner;
		// Example: dragDistance 100, startPadding 16 and translation 40 give padding 76. The int
		// cast truncates any fraction.
		final float offset = view2.getTranslationX();

		// The padding shrinks as the view is translated further to the right.
		owner.setCollapsedInfoPadding((int) (owner.bottomPadding - offset + owner.smallPadding));
	}
	
	public DragOffsetListener(PlayerFragment2 owner) {
		this.owner = owner;
	}
}
