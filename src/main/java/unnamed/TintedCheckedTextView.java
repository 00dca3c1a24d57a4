/*
 * CheckedTextView that supports background and text tinting from XML attributes and theme. The
 * constructor wraps the context, checks the theme, loads the tint attributes and applies them,
 * then sets the check mark from the checkMark attribute. The tints are applied again when the
 * drawable state or the text appearance changes. Input connections and selection action-mode
 * callbacks are passed through helpers.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TintedCheckedTextView extends CheckedTextView {

	public final TextTintHelper tintHelper;

	public TintedCheckedTextView(Context context, AttributeSet attrs) {
		super(TintContextHelper.wrap(context), attrs, android.R.attr.checkedTextViewStyle);
		ThemeChecker.check(this, getContext());

		tintHelper = new TextTintHelper(this);
		// Attributes are read with the same default style as the super call, so the view and its
		// tints resolve against one style.
		tintHelper.loadFromAttributes(attrs, android.R.attr.checkedTextViewStyle);

		tintHelper.applyTints();

		TypedArrayWrapper a = TypedArrayWrapper.obtainWithDefaultStyle(getContext(), attrs, CHECK_MARK_ATTRS,
			android.R.attr.checkedTextViewStyle, 0);
		// Index 0 is checkMark, the only entry in CHECK_MARK_ATTRS; the typed array is recycled
		// right after being read.
		setCheckMarkDrawable(a.getDrawable(0));
		a.typedArray.recycle();
	}

	public static final int[] CHECK_MARK_ATTRS = {
		android.R.attr.checkMark
	};

	@Override
	public void setTextAppearance(Context context, int resId) {
		super.setTextAppearance(context, resId);
		// The superclass constructor can call this override before tintHelper is assigned, hence
		// the null check.
		if (tintHelper != null) {
			tintHelper.onSetTextAppearance(context, resId);
		}
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		// Same guard as above: drawableStateChanged runs during View construction.
		if (tintHelper != null) {
			tintHelper.applyTints();
		}
	}

	@Override
	public void setCheckMarkDrawable(int resId) {
		// Resource ids go through AppCompatResources instead of the framework's own lookup.
		setCheckMarkDrawable(AppCompatResources.getDrawable(getContext(), resId));
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		final InputConnection ic = super.onCreateInputConnection(outAttrs);
		// The helper adjusts outAttrs for the connection the framework created, and that same
		// connection is returned.
		EditorInfoHelper.update(ic, outAttrs, this);
		return ic;
	}

	@Override
	public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
		super.setCustomSelectionActionModeCallback(TextViewHelper.wrapActionModeCallback(this, actionModeCallback));
	}
}
