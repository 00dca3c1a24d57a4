package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** Sibling of the Glide copy FileImageHeaderReader: a buffered stream whose buffer comes from the pool (Glide's RecyclableBufferedInputStream). */
public class PooledBufferedInputStream extends RecyclableBufferedInputStream {
    public PooledBufferedInputStream(InputStream in, BufferPool pool) {
        super(in, pool);
    }
}
