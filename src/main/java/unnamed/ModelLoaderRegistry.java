/*
 * Registry built from a multi-model loader factory wrapped around the given throwable-list pool,
 * plus a table of loader lists keyed by model class.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
  public final Entries entries;
  public final MultiModelFactory factory1;

  public ModelLoaderRegistry(Pool<List<Throwable>> throwableListPool) {
    MultiModelFactory factory = new MultiModelFactory(throwableListPool);
    Entries entries;
    entries = new Entries();
    this.factory1 = factory;
    this.entries = entries;
  }

  public static class Entries {
    public static class Entry<Model> {
      /**
       * Holds the list reference exactly as passed in. The constructor makes no copy.
       */
      public final List<ModelLoader<Model, ?>> loaders;

      public Entry(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }

    /**
     * Starts empty and is a plain HashMap, so any concurrent access needs outside synchronization.
     */
    public final Map<Class<?>, Entry<?>> entries = new HashMap<>();
  }
}
