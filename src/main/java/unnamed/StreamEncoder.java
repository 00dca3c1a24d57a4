/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from Glide's ArrayPool, and
 * reports success as a boolean instead of throwing.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the data available from the given {@link InputStream} to the given {@link File}.
 */
public class StreamEncoder implements Encoder {
    public final ArrayPool arrayPool;

    public StreamEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // The input stream is read to its end but never closed here, so whoever owns it must
            // close it.
            while ((read = stream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed final flush count as a failure; the close in
            // finally covers the error paths.
            os.close();
            success = true;
        } catch (IOException e) {
            // A failed write is reported through the return value.
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on every path, including failures, so it must not
            // be touched after this.
            arrayPool.put(buffer);
        }
        return success;
    }
}
