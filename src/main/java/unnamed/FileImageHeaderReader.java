/*
 * Reads image orientation with Glide's ImageHeaderParser from a rewindable file descriptor. The
 * file stream is wrapped in a pooled buffered stream, and rewind() is called before the stream is
 * opened and again in finally.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

public class FileImageHeaderReader implements HeaderReader {
    public final FileDescriptorRewinder fileAccessor;
    public final BufferPool byteArrayPool;

    public FileImageHeaderReader(FileDescriptorRewinder fileAccessor, BufferPool byteArrayPool) {
        this.fileAccessor = fileAccessor;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int readOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream is = null;
        // The descriptor is rewound before the FileInputStream is opened on it, so parsing does
        // not depend on where an earlier read left off.
        try {
            is = new PooledBufferedInputStream(new FileInputStream(fileAccessor.rewind().getFileDescriptor()),
                    byteArrayPool);
            return imageHeaderParser.getOrientation(is, byteArrayPool);
        } finally {
            if (is != null) {
                try {
                    // An IOException from close is ignored, so it cannot replace the returned
                    // orientation or an exception thrown while parsing.
                    is.close();
                } catch (IOException e) {
                }
            }
            // Rewind the descriptor again after reading.
            fileAccessor.rewind();
        }
    }
}
