/*
 * Exposes a Drawable's alpha as an animatable Integer property named "drawableAlphaCompat",
 * reading and writing straight through getAlpha and setAlpha. One shared instance is kept in
 * alphaProperty.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property
{
	public static final Property<Drawable, Integer> alphaProperty = new DrawableAlphaProperty();
	public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

	public DrawableAlphaProperty()
	{
		super(Integer.class, "drawableAlphaCompat");
	}

	@Override
	public Object get(Object object)
	{
		return ((Drawable)object).getAlpha();
	}

	/**
	 * The value must be a non-null Integer; a null value throws NullPointerException on unboxing.
	 */
	@Override
	public void set(Object object, Object object1)
	{
		((Drawable)object).setAlpha((Integer)object1);
	}
}
