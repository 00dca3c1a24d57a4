package unnamed;

import java.io.File;

/** Sibling of the Glide copy FileFetcherStub: a disk cache that loads or returns the file kept for a key. */
public interface FileCache {
    interface Callback {
        void onFileReady(File file);
    }

    void loadData(CacheKey key, Callback callback);

    File getFile(CacheKey key);
}
