/*
 * Builds a map from source type key to media source factory. Keys 0, 1 and 2 hold factories
 * created by reflection when their classes load. Key 3 always holds the default factory. All
 * factories share one context, and factoryTypes records the keys that ended up present.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public final class MediaSourceFactoryList implements MediaSourceFactory {
    public final SparseArray<MediaSourceFactory> factories;
    public final int[] factoryTypes;

    public MediaSourceFactoryList(Context context, ExtractorProvider extractorProvider) {
        // The one context built here is passed to every factory below.
        MediaSourceContext mediaSourceContext = new MediaSourceContext(context);
        SparseArray<MediaSourceFactory> sparseArray = new SparseArray<>();
        // Optional streaming modules are loaded reflectively and skipped when they are not present.
        try {
            // Each factory needs a constructor that takes an UpstreamSource.Factory. Any
            // exception, such as a missing class, a wrong type or no matching constructor, leaves
            // that key absent instead of failing construction.
            sparseArray.put(0, (MediaSourceFactory) Class.forName("com.google.android.exoplayer2.source.dash.DashMediaSource$Factory").asSubclass(MediaSourceFactory.class).getConstructor(new Class[]{UpstreamSource.Factory.class}).newInstance(new Object[]{mediaSourceContext}));
        } catch (Exception ignored) {
        }
        try {
            sparseArray.put(1, (MediaSourceFactory) Class.forName("com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class).getConstructor(new Class[]{UpstreamSource.Factory.class}).newInstance(new Object[]{mediaSourceContext}));
        } catch (Exception ignored) {
        }
        try {
            sparseArray.put(2, (MediaSourceFactory) Class.forName("com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory").asSubclass(MediaSourceFactory.class).getConstructor(new Class[]{UpstreamSource.Factory.class}).newInstance(new Object[]{mediaSourceContext}));
        } catch (Exception ignored) {
        }
        // Key 3 is always added, so the map is never empty.
        sparseArray.put(3, new DefaultMediaSource.DefaultFactory(mediaSourceContext, extractorProvider));
        this.factories = sparseArray;
        // SparseArray keeps its keys sorted, so factoryTypes lists the present keys in ascending
        // order. For example, it is [0, 1, 3] when only the HLS factory fails to load.
        this.factoryTypes = new int[sparseArray.size()];
        for (int i = 0; i < this.factories.size(); i++) {
            this.factoryTypes[i] = this.factories.keyAt(i);
        }
    }
}
