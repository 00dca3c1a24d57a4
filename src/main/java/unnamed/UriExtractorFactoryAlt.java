/*
 * Extractor provider whose plain createExtractors returns a new array holding one StreamExtractor
 * on each call. The Uri overload passes this provider to
 * ExtractorProviders.defaultCreateExtractors, and INSTANCE is the shared instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class UriExtractorFactoryAlt implements ExtractorProvider {

  public static final UriExtractorFactoryAlt INSTANCE = new UriExtractorFactoryAlt();

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[] {
            new StreamExtractor()
    };
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorProviders.defaultCreateExtractors(this, uri, map);
  }

}
