package unnamed;

import android.os.Parcel;

/** The safe-parcel reader under the names RecordCreator uses; hands on to Preconditions3. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return Preconditions3.validateObjectHeader(parcel);
    }

    public static int readSize(Parcel parcel, int header) {
        return Preconditions3.readSize(parcel, header);
    }

    /** Throws unless a field's size (already read) is the one its type needs. */
    public static void checkSize(Parcel parcel, int size, int required) {
        if (size != required) {
            // A size mismatch throws IllegalArgumentException here, whereas Play services'
            // SafeParcelReader throws its own ParseException.
            throw new IllegalArgumentException("Expected size " + required + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        return Preconditions3.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        return Preconditions3.createString(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        Preconditions3.skipUnknownField(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        Preconditions3.ensureAtEnd(parcel, end);
    }
}
