package unnamed;

import android.os.Parcelable;

/** Stands in for ExoPlayer's ID3 frame base class that the copy MlltFrame extends: a parcelable frame with its id. */
public abstract class vy1 implements Parcelable {
    public final String id;

    public vy1(String id) {
        this.id = id;
    }
}
