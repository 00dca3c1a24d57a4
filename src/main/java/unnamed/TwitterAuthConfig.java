/*
 * Parcelable pair of a consumer key and a consumer secret. The public constructor rejects null
 * values and trims both. The parcel form writes and reads the two strings in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class TwitterAuthConfig implements Parcelable {
    public static final Parcelable.Creator<TwitterAuthConfig> CREATOR = new Parcelable.Creator<TwitterAuthConfig>() {

        @Override
        public TwitterAuthConfig createFromParcel(Parcel in) {
            return new TwitterAuthConfig(in);
        }

        @Override
        public TwitterAuthConfig[] newArray(int size) {
            return new TwitterAuthConfig[size];
        }
    };
    public final String consumerKey;
    public final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        // Null is rejected before trim() is called, so a null argument raises
        // IllegalArgumentException instead of NullPointerException.
        if (consumerKey == null || consumerSecret == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be created with null consumer key or secret.");
        }
        this.consumerKey = consumerKey.trim();
        this.consumerSecret = consumerSecret.trim();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order must match the private Parcel constructor, which reads the key first and
        // the secret second.
        out.writeString(this.consumerKey);
        out.writeString(this.consumerSecret);
    }

    private TwitterAuthConfig(Parcel in) {
        // Values restored from a Parcel skip the null check and the trimming that the public
        // constructor applies.
        this.consumerKey = in.readString();
        this.consumerSecret = in.readString();
    }
}
