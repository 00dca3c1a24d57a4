/*
 * Abstract host type with hooks for its context, collapsed state and header visibility, plus
 * nested listener types and margin layout params that carry a child's gravity.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ScrollableContainer {
	public ScrollableContainer() {
		super();
	}
	public abstract Context getHostContext();
	public abstract void setCollapsed(boolean collapsed);
	public abstract void setHeaderVisible(boolean visible);

	public interface StateListener {
		public abstract void onStateChanged(boolean state);
	}

	@Deprecated
	public static abstract class DismissCallback {
		public DismissCallback() {
			super();
		}
		public abstract void onDismissed();
	}

	/**
	 * Margin layout params that also carry a gravity for the child.
	 */
	public static class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
		public int gravity = 0;
		/**
		 * The parameter's static type is ViewGroup.LayoutParams, so only width and height are
		 * copied and gravity stays 0, even when the source has margins.
		 */
		public GravityLayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
		/**
		 * Resolves to the MarginLayoutParams copy constructor, so margins come along with the
		 * gravity.
		 */
		public GravityLayoutParams(GravityLayoutParams source) {
			super(source);
			this.gravity = source.gravity;
		}
		public GravityLayoutParams(int width, int height) {
			super(width, height);
			// Gravity.START | Gravity.CENTER_VERTICAL
			this.gravity   = 0x00800003 | 0x00000010;
		}
		public GravityLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			// Gravity comes from index 0 of StyleableIds2.layoutAttrs, 0 when the attribute is
			// absent.
			TypedArray         array = c.obtainStyledAttributes(attrs, StyleableIds2.layoutAttrs);
			this.gravity = array.getInt(0, 0);
			array.recycle();
		}
	}
}
