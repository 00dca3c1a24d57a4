/*
 * Wraps a non-null byte array as a resource: b reports the array's length as the size, c reports
 * the byte[] class, get hands back the same array, and d releases nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The resource implementation for {@code byte[]}.
 */
public class ByteArrayResource implements ot<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(@NonNull byte[] bytes) {
        Objects.requireNonNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public int b() {
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @NonNull
    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void d() {
        // Nothing to do.
    }
}
