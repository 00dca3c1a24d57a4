/*
 * Each method passes its arguments, results and exceptions straight through to delegate, so
 * sniffing, reading, seeking and release behave exactly as the wrapped extractor does.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/** Base of the extractor stand-ins (StreamExtractor, MediaExtractor): hands every call on to one of ExoPlayer's own extractors. */
public abstract class DelegatingExtractor implements Extractor {
    public final Extractor delegate;

    protected DelegatingExtractor(Extractor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        delegate.release();
    }
}
