package unnamed;

import android.net.Uri;

/** Stands in for ExoPlayer's data spec that the copy DisplayNameResolver reads: a = the URI, h = the cache key. */
public class o22 {
    public Uri a;
    public String h;
}
