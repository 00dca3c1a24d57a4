/*
 * Holds an immutable pair of strings that can be compared, hashed, printed, and written to and
 * read back from a Parcel, key first then value. Equality requires the exact same class and equal
 * keys and values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValuePair implements ItemSpec.Listable {
   public static final Creator<KeyValuePair> CREATOR = new Creator() {
      @Override
      public KeyValuePair createFromParcel(Parcel parcel) {
         return new KeyValuePair(parcel);
      }

      @Override
      public KeyValuePair[] newArray(int size) {
         return new KeyValuePair[size];
      }
   };
   public final String key;
   public final String value;

   public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            if (KeyValuePair.class == otherClass) {
               KeyValuePair pair = (KeyValuePair)other;
               // This pair's key and value are dereferenced, so a null in either throws
               // NullPointerException.
               if (!this.key.equals(pair.key) || !this.value.equals(pair.value)) {
                  result = false;
               }

               return result;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // combineHash folds the key into a seed using 527 and 31, and the value's hash is added to
      // it. A null value throws.
      int seed = Analytics.combineHash(this.key, 527, 31);
      return this.value.hashCode() + seed;
   }

   @Override
   public String toString() {
      String key = this.key;
      String value = this.value;
      // Capacity is the two lengths plus 5 for the prefix and separator. For example, key "a" and
      // value "b" give 7, the exact length of "VC: a=b".
      StringBuilder builder = new StringBuilder(String.valueOf(key).length() + 5 + String.valueOf(value).length());
      return builder.append("VC: ").append(key).append("=").append(value).toString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Must stay in the order the Parcel constructor reads: key, then value.
      parcel.writeString(this.key);
      parcel.writeString(this.value);
   }

   public KeyValuePair(Parcel parcel) {
      this.key = parcel.readString();
      int sdkInt = s42.a;
      String value = parcel.readString();
      this.value = value;
   }
}
