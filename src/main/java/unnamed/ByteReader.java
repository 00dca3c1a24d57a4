/*
 * Contract for filling a byte array range from a source, failing with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {
	int read(byte[] buffer, int offset, int length) throws IOException;
}
