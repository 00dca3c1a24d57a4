package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Sibling of the Glide copy FileImageHeaderReader: the byte-array pool, Glide's ArrayPool. */
public interface BufferPool extends ArrayPool {
}
