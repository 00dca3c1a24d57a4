/*
 * Abstract BaseBuffer adding a timestamp and a skipped-output counter; subclasses define release,
 * and listeners receive processed buffers.
 */
package unnamed;

public abstract class BufferedOutputBuffer extends BaseBuffer {
  public long timeUs;
  public int skippedOutputBufferCount;

  public abstract void release();

  public interface OutputBufferListener<S extends BufferedOutputBuffer> {
    void onBufferProcessed(S outputBuffer);
  }
}
