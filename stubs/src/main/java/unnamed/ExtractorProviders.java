package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

/** Sibling of the ExoPlayer extractor-factory copies: the default of createExtractors(uri, headers), which ignores both. */
public final class ExtractorProviders {
    private ExtractorProviders() {
    }

    public static Extractor[] defaultCreateExtractors(ExtractorProvider provider, Uri uri, Map responseHeaders) {
        return provider.createExtractors();
    }
}
