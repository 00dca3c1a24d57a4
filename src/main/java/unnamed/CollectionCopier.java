package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copies a collection to a new list when the Task is complete.
 */
public final class CollectionCopier implements TaskContinuation {
  public final Collection source;

  public CollectionCopier(Collection source) {
    this.source = source;
  }

  @Override
  public final Object then(CompletedTask task) throws Exception {
    ArrayList target = new ArrayList<>();
    target.addAll(source);
    return TaskResults.of(target);
  }
}
