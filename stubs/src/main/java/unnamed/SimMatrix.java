package unnamed;

import android.os.Parcelable;

/** Sibling of the ExoPlayer copies: a metadata container whose Listable is one parcelable entry. */
public interface SimMatrix {
    interface Listable extends Parcelable {
    }
}
