/*
 * Turns a Glide resource wrapping a ByteBufferRef into a byte-array resource holding the bytes of
 * the decoder's data buffer, from index zero up to the buffer's limit.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferTransformer implements ResourceTransformation<ByteBufferRef, byte[]> {
    @Override
    public Resource<byte[]> transform(Resource<ByteBufferRef> resource, Options dataSource) {
        ByteBuffer buffer = resource.get().state.loader.decoder.getData().asReadOnlyBuffer();
        ByteBufferUtil.Slice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ByteBufferUtil.Slice(array, arrayOffset, limit);
        } else {
            slice = null;
        }
        byte[] data;
        // The backing array itself is handed back without copying only when the view starts at
        // array offset 0 and its limit equals the array length.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.length) {
            data = buffer.array();
        } else {
            // Copies through a separate view so resetting its position leaves the source buffer's
            // position alone, and every byte from index 0 to the limit is read whatever the source
            // position was. The cast to Buffer calls Buffer.position rather than the covariant
            // ByteBuffer override.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }
        return new ByteArrayResource(data);
    }
}
