/*
 * Singleton extractor factory. The URI-and-headers form delegates to
 * ExtractorUtils.getExtractorsFor with this provider, and the no-argument form builds a single
 * StreamExtractor.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorProvider implements ExtractorProvider {

    public static final DefaultExtractorProvider INSTANCE = new DefaultExtractorProvider();

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorUtils.getExtractorsFor(this, uri, responseHeaders);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a new array and extractor, so separate loads never share extractor
        // state.
        return new Extractor[]{new StreamExtractor(0)};
    }
}
