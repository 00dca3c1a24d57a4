/*
 * Holds a title, description, type, timestamp, extras and URI, and writes them to a Parcel as six
 * numbered fields. Each field is written between the header opened by beginObjectHeader and the
 * one closed by finishObjectHeader. CREATOR supplies ParcelableRequestCreator to rebuild
 * instances.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRequest extends ParcelableBase {

    public String title;
    public String description;
    public int type;
    public long timestamp = 0;
    public Bundle extras = null;
    public Uri uri;

    public ParcelableRequest(String title, String description, int type, long timestamp, Bundle extras, Uri uri) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.timestamp = timestamp;
        this.extras = extras;
        this.uri = uri;
    }

    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start position must be passed to finishObjectHeader once every field is
        // written.
        int start = Preconditions3.beginObjectHeader(out, 20293);
        Preconditions3.writeString(out, 1, title, false);
        Preconditions3.writeString(out, 2, description, false);
        // Field 3's header declares 4 bytes for the int written next; field 4 below declares 8
        // bytes for the long.
        Preconditions3.writeHeader(out, 3, 4);

        out.writeInt(type);
        Preconditions3.writeHeader(out, 4, 8);
        out.writeLong(timestamp);
        // A null extras is written as an empty Bundle.
        Preconditions3.writeBundle(out, 5, extras == null ? new Bundle() : extras, false);
        Preconditions3.writeParcelable(out, 6, uri, flags, false);
        Preconditions3.finishObjectHeader(out, start);
    }
}
