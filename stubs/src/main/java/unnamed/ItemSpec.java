package unnamed;

import android.os.Parcelable;

/** Sibling of the ExoPlayer copies: Metadata, whose Listable is one parcelable metadata entry. */
public interface ItemSpec {
    interface Listable extends Parcelable {
    }
}
