/*
 * Holds the fields of the frame tagged "MLLT" in final fields. Three ints give the spacing between
 * reference points in MPEG frames, bytes and milliseconds. Two int arrays hold the bits used for
 * the byte and millisecond deviations. The frame travels through an Android Parcel: writeToParcel
 * writes the three ints and then the two arrays, and the Parcel constructor, which CREATOR calls,
 * reads them back in the same order. equals and hashCode treat the two arrays by content, not by
 * identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MlltFrame extends vy1 {
    public static final Creator<MlltFrame> CREATOR = new Creator<MlltFrame>() {
        public MlltFrame createFromParcel(Parcel in) {
            return new MlltFrame(in);
        }

        public MlltFrame[] newArray(int size) {
            // Lets Parcel build typed arrays of frames. The slots start out null.
            return new MlltFrame[size];
        }
    };

    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bitsForBytesDeviation;
    public final int[] bitsForMillisecondsDeviation;

    public MlltFrame(int mpegFramesBetweenReference, int bytesBetweenReference,
                     int millisecondsBetweenReference, int[] bitsForBytesDeviation,
                     int[] bitsForMillisecondsDeviation) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        // The arrays are kept as given, so later changes to the caller's array show up in equals
        // and hashCode.
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && MlltFrame.class == obj.getClass()) {
            MlltFrame other = (MlltFrame) obj;
            return this.mpegFramesBetweenReference == other.mpegFramesBetweenReference
                    && this.bytesBetweenReference == other.bytesBetweenReference
                    && this.millisecondsBetweenReference == other.millisecondsBetweenReference
                    && Arrays.equals(this.bitsForBytesDeviation, other.bitsForBytesDeviation)
                    && Arrays.equals(this.bitsForMillisecondsDeviation, other.bitsForMillisecondsDeviation);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // With fields 1, 2 and 3 and both arrays null (Arrays.hashCode gives 0), the steps are
        // 528, 16370, 507473, 15731663 and 487681553.
        int result = 17;
        result = 31 * result + this.mpegFramesBetweenReference;
        result = 31 * result + this.bytesBetweenReference;
        result = 31 * result + this.millisecondsBetweenReference;
        result = 31 * result + Arrays.hashCode(this.bitsForBytesDeviation);
        result = 31 * result + Arrays.hashCode(this.bitsForMillisecondsDeviation);
        return result;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mpegFramesBetweenReference);
        dest.writeInt(this.bytesBetweenReference);
        dest.writeInt(this.millisecondsBetweenReference);
        // A null array is written as length -1, and createIntArray turns that back into null, so
        // null arrays survive the round trip.
        dest.writeIntArray(this.bitsForBytesDeviation);
        dest.writeIntArray(this.bitsForMillisecondsDeviation);
    }

    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public MlltFrame(Parcel in) {
        super("MLLT");
        // The reads must keep the exact order of writeToParcel. Swapping any two of them would
        // load values into the wrong fields.
        this.mpegFramesBetweenReference = in.readInt();
        this.bytesBetweenReference = in.readInt();
        this.millisecondsBetweenReference = in.readInt();
        int[] bitsForBytesDev = in.createIntArray();
        int utilConstant = s42.a;
        this.bitsForBytesDeviation = bitsForBytesDev;
        this.bitsForMillisecondsDeviation = in.createIntArray();
    }
}
