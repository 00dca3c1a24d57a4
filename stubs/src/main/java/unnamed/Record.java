/*
 * Holds one user property and writes it to a Parcel as a safe-parcel object, with each field
 * behind a header carrying its id (1 to 8); a null long, float or double value is left out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sibling of the copied measurement service code: a user property as it crosses the service
 * binder (the SDK's user-attribute parcel), read by RecordCreator and written here in the same
 * safe-parcel layout (fields 1-8).
 */
public class Record implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RecordCreator();

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public Record(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
                  String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = Preconditions3.beginObjectHeader(dest, 20293);
        Preconditions3.writeHeader(dest, 1, 4);
        dest.writeInt(versionCode);
        Preconditions3.writeString(dest, 2, name, false);
        Preconditions3.writeHeader(dest, 3, 8);
        dest.writeLong(timestamp);
        if (longValue != null) {
            Preconditions3.writeHeader(dest, 4, 8);
            dest.writeLong(longValue);
        }
        if (floatValue != null) {
            Preconditions3.writeHeader(dest, 5, 4);
            dest.writeFloat(floatValue);
        }
        Preconditions3.writeString(dest, 6, stringValue, false);
        Preconditions3.writeString(dest, 7, origin, false);
        if (doubleValue != null) {
            Preconditions3.writeHeader(dest, 8, 8);
            dest.writeDouble(doubleValue);
        }
        Preconditions3.finishObjectHeader(dest, start);
    }
}
