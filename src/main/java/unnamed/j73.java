/*
 * Animatable property that stores a children-alpha value in a tag on a ViewGroup and applies it to
 * each current child. Reading it returns the stored tag, or 1 if nothing was set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.zallenia.R;

public class j73 extends Property<ViewGroup, Float> {

	public static final Property<ViewGroup, Float> a = new j73("childrenAlpha");

	public j73(String name) {
		super(Float.class, name);
	}

	@Override
	public Float get(ViewGroup object) {
		Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
		if (alpha != null) {
			return alpha;
		}
		return Float.valueOf(1.0f);
	}

	@Override
	public void set(ViewGroup object, Float value) {
		float alpha = value.floatValue();
		// Storing the tag lets get() return the last value set, since the children's own alphas
		// aren't read back.
		object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
		int childCount = object.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Only children present now are updated; children added later keep their own alpha.
			object.getChildAt(i).setAlpha(alpha);
		}
	}
}
