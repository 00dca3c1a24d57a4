/*
 * Holds an exclusive lock on a file in the app's files directory, together with the lock's open
 * channel. tryAcquire opens or creates the file, waits for the lock and returns a handle; on
 * failure it undoes what it opened and returns null. release frees the lock and then closes the
 * channel.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLockHandle {
    public final FileLock lock;
    public final FileChannel channel;

    public FileLockHandle(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static FileLockHandle tryAcquire(Context context, String lockFileName) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File file = new File(context.getFilesDir(), lockFileName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until an exclusive lock on the whole file is granted, so
            // this call can wait while another process holds it.
            lock = channel.lock();
            return new FileLockHandle(channel, lock);
        } catch (IOException | Error e) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
        }

        // Reached only after a failure, because success returns above; closing here releases a
        // channel that was opened before the failure.
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e3) {
            }
        }

        return null;
    }

    public void release() {
        try {
            // If releasing the lock throws, the close below is skipped and the channel stays open.
            this.lock.release();
            this.channel.close();
        } catch (IOException e) {
        }

    }
}
