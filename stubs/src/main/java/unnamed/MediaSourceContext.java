package unnamed;

import android.content.Context;

/** Sibling of the ExoPlayer copy MediaSourceFactoryList: the upstream factory that every stream-type factory is built with, for one context. */
public class MediaSourceContext implements UpstreamSource.Factory {
    public final Context context;

    public MediaSourceContext(Context context) {
        this.context = context;
    }
}
