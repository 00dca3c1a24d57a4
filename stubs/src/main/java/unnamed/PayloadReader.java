package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/** Sibling of the ExoPlayer TS copies (AdtsReader, ServiceCallback): ExoPlayer's TsPayloadReader, whose TrackIdGenerator they use. */
public interface PayloadReader extends TsPayloadReader {
}
