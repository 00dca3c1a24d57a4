/*
 * Accepts a file name exactly when it begins with the prefix given at construction, compared
 * case-sensitively by String.startsWith; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * Uses the specified prefix to filter filenames
 */
public final class PrefixFilenameFilter implements FilenameFilter {

  public final String prefix;

  public PrefixFilenameFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean accept(File dir, String name) {
    Charset charset = ReportFileStore.charset;
    return name.startsWith(prefix);
  }
}
