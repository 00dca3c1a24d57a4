package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

/** Sibling of the ExoPlayer copy DefaultExtractorProvider: the default of createExtractors(uri, headers), which ignores both. */
public final class ExtractorUtils {
    private ExtractorUtils() {
    }

    public static Extractor[] getExtractorsFor(ExtractorProvider provider, Uri uri, Map responseHeaders) {
        return provider.createExtractors();
    }
}
