package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Sibling of the Glide copy FileImageHeaderReader: gives its file descriptor back at position 0 on each rewind. */
public interface FileDescriptorRewinder {
    ParcelFileDescriptor rewind() throws IOException;
}
