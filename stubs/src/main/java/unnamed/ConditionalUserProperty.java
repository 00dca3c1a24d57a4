package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the copied measurement service proxy: a conditional user property as it crosses the
 * service binder (the SDK's conditional user property parcel). The proxy's copy names it
 * EventParams, which in this app is the analytics parameter helper; here it has its own name.
 * Its fields travel as one Bundle.
 */
public class ConditionalUserProperty implements Parcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new Parcelable.Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            return new ConditionalUserProperty(in.readBundle(ConditionalUserProperty.class.getClassLoader()));
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };

    public final Bundle values;

    public ConditionalUserProperty(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
