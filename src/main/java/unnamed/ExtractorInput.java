/*
 * Declares, on top of ExoPlayer's DataReader, operations that read, skip and peek bytes into
 * caller arrays, plus queries for a read position, a peek position and a total length.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
   long getPosition();

   int skip(int length) throws IOException;

   /**
    * readFully and peekFully each come in two forms: one takes allowEndOfInput and returns a
    * boolean, and the other returns nothing.
    */
   boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   int peek(byte[] target, int offset, int length) throws IOException;

   void resetPeekPosition();

   void advancePeekPosition(int length) throws IOException;

   boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

   long getLength();

   void peekFully(byte[] target, int offset, int length) throws IOException;

   void skipFully(int length) throws IOException;

   long getPeekPosition();

   @Override
   int read(byte[] target, int offset, int length) throws IOException;

   void readFully(byte[] target, int offset, int length) throws IOException;
}
