package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Stands in for Material's MaterialResources under its short name: b0 = a colour state list attribute, handed on to Material. */
public final class f73 {
    private f73() {
    }

    public static ColorStateList b0(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
