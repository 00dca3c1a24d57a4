/*
 * Declares seekTo, getUri returning xt1, and read taking mt1 and returning a long.
 */
package unnamed;

import java.io.IOException;

public interface SeekableSource {

    void seekTo(long position);

    xt1 getUri();

    long read(mt1 input) throws IOException;
}
