/*
 * Glide encoder that writes a ByteBuffer's contents to a file, turning any IOException into a
 * false result.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileWriter implements Encoder {

    @Override
    public boolean encode(Object object, File file, Options options) {
        // Any object other than a ByteBuffer throws ClassCastException rather than returning
        // false.
        ByteBuffer data = (ByteBuffer) object;
        boolean success = false;
        try {
            ByteBufferUtil.toFile(data, file);
            success = true;
        } catch (IOException e) {
            // Ignored.
        }

        return  success;
    }
}
