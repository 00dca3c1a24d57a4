/*
 * Represents an ID3 PRIV frame, pairing an owner string with raw private bytes, with value
 * equality and Android Parcel support. writeToParcel writes the owner and then the data, and the
 * parcel constructor reads them back in that same order.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new Parcelable.Creator<PrivFrame>() {
        @Override
        public PrivFrame createFromParcel(Parcel parcel) {
            return new PrivFrame(parcel);
        }

        @Override
        public PrivFrame[] newArray(int i2) {
            return new PrivFrame[i2];
        }
    };
    public final byte[] data;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // Arrays.equals compares byte contents, so two frames with equal owners and equal bytes
        // are equal even when their arrays are different objects.
        return Util.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override
    public int hashCode() {
        String str = this.owner;
        // The hash is 31 times (527 plus the owner's hash, or 0 for null) plus the data's content
        // hash. For example, a null owner gives 16337 plus Arrays.hashCode(data).
        return Arrays.hashCode(this.data) + (((str != null ? str.hashCode() : 0) + 527) * 31);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.owner;
        return Analytics.concat(Analytics.combine(str2, Analytics.combine(str, 8)), str, ": owner=", str2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        // Reads the fields in the order writeToParcel wrote them, so changing one order without
        // the other would swap what lands in each field.
        String readString = parcel.readString();
        this.owner = readString;
        this.data = parcel.createByteArray();
    }
}
