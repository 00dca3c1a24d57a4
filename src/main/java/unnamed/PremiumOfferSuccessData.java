/*
 * Holds the four strings shown after a successful premium offer: title, subtitle, button text and
 * image URL. Instances pass through a Parcel, compare by value and print as a JSON-like string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PremiumOfferSuccessData implements Parcelable {
  public final String title;
  public final String subtitle;
  public final String buttonText;
  public final String imageUrl;

  public PremiumOfferSuccessData(String title, String subtitle, String buttonText, String imageUrl) {
    this.title = title;
    this.subtitle = subtitle;
    this.buttonText = buttonText;
    this.imageUrl = imageUrl;
  }

  /**
   * The Android framework uses CREATOR to rebuild instances and arrays from a Parcel.
   */
  public static final Creator<PremiumOfferSuccessData> CREATOR = new Creator<PremiumOfferSuccessData>() {
    @Override
    public PremiumOfferSuccessData createFromParcel(Parcel in) {
      return new PremiumOfferSuccessData(in);
    }

    @Override
    public PremiumOfferSuccessData[] newArray(int size) {
      return new PremiumOfferSuccessData[size];
    }
  };

  /**
   * Fields are read in the same order writeToParcel writes them; changing either order without the
   * other scrambles the fields.
   */
  public PremiumOfferSuccessData(Parcel in) {
    title = in.readString();
    subtitle = in.readString();
    buttonText = in.readString();
    imageUrl = in.readString();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing exact classes makes an instance of a subclass unequal to this class.
    if (object == null || PremiumOfferSuccessData.class != object.getClass()) {
      return false;
    }

    PremiumOfferSuccessData that = (PremiumOfferSuccessData) object;

    // Null fields are allowed; two null fields compare as equal, a null and a non-null as unequal.
    return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(buttonText, that.buttonText) && Objects.equals(imageUrl, that.imageUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(title, subtitle, buttonText, imageUrl);
  }

  @Override
  public String toString() {
    // Values are appended as they are, so a null prints as null, and buttonText appears under the
    // label btnText.
    StringBuilder sb = new StringBuilder("{\"PremiumOfferSuccessData\":{");
    sb.append("\"title\":\"").append(title).append("\", ");
    sb.append("\"subtitle\":\"").append(subtitle).append("\", ");
    sb.append("\"btnText\":\"").append(buttonText).append("\", ");
    sb.append("\"imageUrl\":\"").append(imageUrl).append("\"}}");
    return sb.toString();
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only strings and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(buttonText);
    dest.writeString(imageUrl);
  }
}
