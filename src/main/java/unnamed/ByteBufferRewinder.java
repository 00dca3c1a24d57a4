/*
 * Lets Glide read a ByteBuffer again from its start. Each rewindAndGet resets the same buffer's
 * position to 0 and returns it. The nested factory builds one rewinder per buffer and declares
 * ByteBuffer as its data class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        // the Buffer cast keeps the call on Buffer.position(int)
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * The rewinder holds nothing but the buffer it returns, so cleanup does nothing.
     */
    @Override
    public void cleanup() {
    }

    public static class BufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
