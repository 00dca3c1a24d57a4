/*
 * Accepts a file only if it is a directory whose name differs from excludedName; plain files are
 * always rejected. The comparison uses String.equals, so it is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

public final class DirectoryNameFilter implements FileFilter {
  public final String excludedName;

  public DirectoryNameFilter(String excludedName) {
    this.excludedName = excludedName;
  }

  @Override
  public boolean accept(File file) {
    final String excludedName = this.excludedName;
    final Charset charset = IoConstants.CHARSET;
    return file.isDirectory() && !file.getName().equals(excludedName);
  }
}
