/*
 * Holds one picture with its type, MIME type, description, dimensions, color depth, color count
 * and raw bytes, and moves it across Android Parcels. Equality and the hash code cover every field
 * and compare the byte array by content. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Stores a single picture.
 */
public final class PictureFrame implements SimMatrix.Listable {

  public final int pictureType;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int colorDepth;
  public final int colorCount;

  public final byte[] pictureData;

  public PictureFrame(int pictureType, String mimeType, String description, int width, int height,
      int colorDepth, int colorCount, byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.colorDepth = colorDepth;
    this.colorCount = colorCount;
    this.pictureData = pictureData;
  }

  public PictureFrame(Parcel in) {
    pictureType = in.readInt();
    mimeType = in.readString();
    description = in.readString();
    width = in.readInt();
    height = in.readInt();
    colorDepth = in.readInt();
    colorCount = in.readInt();
    // createByteArray reads back the length and bytes that writeByteArray wrote, so the array
    // comes back with the same content.
    pictureData = in.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    PictureFrame other = (PictureFrame) obj;

    // mimeType and description are dereferenced directly, so equals expects both to be non-null on
    // this frame.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && colorDepth == other.colorDepth
        && colorCount == other.colorCount
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Uses the usual 17 and 31 accumulation. Arrays.hashCode hashes the bytes by content, which
    // keeps the hash consistent with the Arrays.equals call in equals.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + colorDepth;
    result = 31 * result + colorCount;
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the picture bytes and the numeric fields.
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(pictureType);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(colorDepth);
    dest.writeInt(colorCount);
    dest.writeByteArray(pictureData);
  }

  /**
   * Android rebuilds frames from a parcel through this static CREATOR field, which delegates to
   * the parcel constructor.
   */
  public static final Parcelable.Creator<PictureFrame> CREATOR = new Parcelable.Creator<PictureFrame>() {
    @Override
    public PictureFrame createFromParcel(Parcel in) {
      return new PictureFrame(in);
    }

    @Override
    public PictureFrame[] newArray(int size) {
      return new PictureFrame[size];
    }
  };

}
