package unnamed;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.List;

/** Sibling of the Glide copy ModelLoaderRegistry: Glide's own MultiModelLoaderFactory. */
public class MultiModelFactory extends MultiModelLoaderFactory {
    public MultiModelFactory(Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }
}
