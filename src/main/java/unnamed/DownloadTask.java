/*
 * Holds a CacheFiller as a cancellable task that yields no value and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public class DownloadTask extends CancellableTask<Void, IOException> {
    public final CacheFiller cacheFiller;

    public DownloadTask(CacheFiller cacheFiller) {
        this.cacheFiller = cacheFiller;
    }
}
