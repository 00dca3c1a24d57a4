/*
 * Wraps a single local file as a file source with its own copy of the metadata. Every accessor
 * works on the one file given at construction: the file array always holds exactly that file, the
 * count is fixed at one, and removal deletes it from disk.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocalFileSource implements FileSource {

    public final File file;
    public final File[] files;
    public final Map<String, String> metadata;

    public LocalFileSource(final File file, final Map<String, String> metadata) {
        this.file = file;

        files = new File[1];
        files[0] = file;

        // Copied so later changes to the caller's map don't show here; a null map throws
        // NullPointerException.
        this.metadata = new HashMap<>(metadata);
    }

    @Override
    public Map<String, String> getMetadata() {
        // Read-only view over the internal copy, so callers can't change it through this result.
        return Collections.unmodifiableMap(metadata);
    }

    @Override
    public File[] getFiles() {
        return files;
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public String getBaseName() {
        final String fileName = getFileName();
        // For archive.tar.gz the last dot yields archive.tar; only the final extension is
        // stripped.
        final int extensionStart = fileName.lastIndexOf('.');
        // A name without an extension is its own base name.
        return extensionStart < 0 ? fileName : fileName.substring(0, extensionStart);
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void remove() {
        file.getPath();
        file.delete();
    }

    @Override
    public int getFileCount() {
        return 1;
    }
}
