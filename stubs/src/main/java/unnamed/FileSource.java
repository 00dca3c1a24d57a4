package unnamed;

import java.io.File;
import java.util.Map;

/** Sibling of the copy LocalFileSource: a stored media file with its metadata. */
public interface FileSource {
    Map<String, String> getMetadata();

    File[] getFiles();

    String getFileName();

    String getBaseName();

    File getFile();

    void remove();

    int getFileCount();
}
