/*
 * A parcelable name and version pair. getVersion falls back to legacyVersion when version is -1,
 * and equals, hashCode, toString and the parcel's field 3 all use that resolved value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class Version extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<Version> CREATOR;
    @Deprecated
    public final int legacyVersion;
    public final String name;
    public final long version;

    static {
        CREATOR = new VersionCreator();
    }

    /**
     * legacyVersion is -1 here, so passing -1 as version makes getVersion return -1.
     */
    public Version(@RecentlyNonNull final String name, final long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof Version) {
            final Version version = (Version) obj;
            final String name = this.name;
            // Names match when both are null or equal; Version("a", 3, -1L) equals Version("a",
            // 3L) because both resolve to version 3.
            if (((name != null && name.equals(version.name)) || (this.name == null && version.name == null)) && this.getVersion() == version.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the resolved version, so objects equal through the fallback also hash alike.
        return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
    }

    public long getVersion() {
        long version;
        if ((version = this.version) == -1L) {
            version = this.legacyVersion;
        }
        return version;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        final ToStringHelper helper = new ToStringHelper(this, null);
        helper.add("name", (Object) this.name);
        helper.add("version", (Object) this.getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        // Fields are written under ids 1 to 3; field 2 keeps the raw legacyVersion while field 3
        // gets the resolved version.
        final int headerPosition = Preconditions3.beginObjectHeader(parcel, 20293);
        Preconditions3.writeString(parcel, 1, this.name, false);
        Preconditions3.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        final long version = this.getVersion();
        Preconditions3.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        Preconditions3.finishObjectHeader(parcel, headerPosition);
    }

    public Version(@RecentlyNonNull final String name, final int legacyVersion, final long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
