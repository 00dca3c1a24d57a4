/*
 * Callback contract taking a BitWriter, an ExtractorOutput and a track id generator to consume,
 * plus a seek taking a DataChunk.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface ServiceCallback {
  void consume(BitWriter reader, ExtractorOutput extractorOutput,
      PayloadReader.TrackIdGenerator idGenerator);

  void seek(DataChunk resetSecondOffsetSignal);
}
