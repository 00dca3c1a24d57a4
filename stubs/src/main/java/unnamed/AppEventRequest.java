package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Sibling of the copied measurement service client: one analytics event to send (name, origin, parameters, time), parcelled for the service. */
public class AppEventRequest implements Parcelable {
    public static final Parcelable.Creator<AppEventRequest> CREATOR = new Parcelable.Creator<AppEventRequest>() {
        @Override
        public AppEventRequest createFromParcel(Parcel in) {
            String name = in.readString();
            String origin = in.readString();
            Bundle params = in.readBundle(AppEventRequest.class.getClassLoader());
            return new AppEventRequest(name, origin, params, in.readLong());
        }

        @Override
        public AppEventRequest[] newArray(int size) {
            return new AppEventRequest[size];
        }
    };

    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public AppEventRequest(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(origin);
        dest.writeBundle(params);
        dest.writeLong(timestamp);
    }
}
