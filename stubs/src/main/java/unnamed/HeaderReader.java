package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Sibling of the Glide copy FileImageHeaderReader: reads an image's orientation with one header parser. */
public interface HeaderReader {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}
