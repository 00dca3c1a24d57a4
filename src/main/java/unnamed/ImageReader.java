/*
 * Two readers give one interface over an image source: one over an InputStream and one over a
 * ParcelFileDescriptor. Each rewinds its source before every read, so orientation, type and Bitmap
 * can be read from the same source in any order. Header queries run the list of header parsers
 * with the shared array pool, and decoding goes to BitmapFactory. stopReading does something only
 * in the stream reader, where it caps how far the buffered stream may still mark.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * Reads the image orientation, the image type and Bitmap data from a source.
 */
public interface ImageReader {
  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  int getOrientation() throws IOException;

  ImageHeaderParser.ImageType getImageType() throws IOException;

  void stopReading();

  final class StreamImageReader implements ImageReader {

    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    /**
     * Buffers the input so it can go back to the start. Each method below calls rewindAndGet
     * before it reads.
     */
    public final InputStreamRewinder bufferedStream;

    public StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
      this.arrayPool = Objects.requireNonNull(arrayPool, "Argument must not be null");
      this.parsers = Objects.requireNonNull(parsers, "Argument must not be null");
      // The rewinder takes its buffers from the same array pool that the header parsers are given.
      bufferedStream = new InputStreamRewinder(is, arrayPool);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // Decoding starts from the beginning of the stream even when a header query has already read
      // part of it.
      return BitmapFactory.decodeStream(bufferedStream.rewindAndGet(), null, options);
    }

    @Override
    public int getOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(parsers, bufferedStream.rewindAndGet(), arrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(parsers, bufferedStream.rewindAndGet(), arrayPool);
    }

    @Override
    public void stopReading() {
      // Limits the mark to the buffer that is already allocated.
      RecyclableBufferedInputStream stream = bufferedStream.bufferedStream;
      // markLimit is changed while holding the stream's own monitor.
      synchronized (stream) {
        stream.markLimit = stream.buf.length;
      }
    }
  }

  final class FileDescriptorImageReader implements ImageReader {

    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    /**
     * Rewinds the descriptor to its start before each use, so every query reads the file from the
     * beginning.
     */
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorImageReader(
        ParcelFileDescriptor parcelFileDescriptor,
        List<ImageHeaderParser> parsers,
        ArrayPool arrayPool) {
      this.arrayPool = Objects.requireNonNull(arrayPool, "Argument must not be null");
      this.parsers = Objects.requireNonNull(parsers, "Argument must not be null");
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // Decodes straight from the underlying FileDescriptor once the rewind is done.
      return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public int getOrientation() throws IOException {
      // The parsers read headers through a reader built on the rewinder and the pool, not through
      // a stream.
      return ImageHeaderParserUtils.getOrientationInternal(
          parsers,
          new FileImageHeaderReader(rewinder, arrayPool));
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getTypeInternal(parsers,
          new FileImageTypeReader(rewinder, arrayPool));
    }

    // Do nothing.
    @Override
    public void stopReading() {}
  }
}
