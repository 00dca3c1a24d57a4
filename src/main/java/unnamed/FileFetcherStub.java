/*
 * FileCache that does nothing: loadData never calls its callback and getFile always returns null.
 */
package unnamed;

import java.io.File;

public class FileFetcherStub implements FileCache {
  @Override
  public void loadData(CacheKey priority, FileCache.Callback callback) {}

  @Override
  public File getFile(CacheKey source) {
    return null;
  }
}
