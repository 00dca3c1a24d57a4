/*
 * Extractor provider whose plain createExtractors returns a new array holding one MediaExtractor
 * built with 0 on each call. The Uri overload passes this provider to
 * ExtractorProviders.defaultCreateExtractors.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import android.net.Uri;

import java.util.Map;

public final class UriExtractorFactory implements ExtractorProvider {

  public static final UriExtractorFactory INSTANCE = new UriExtractorFactory();

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[] {
            new MediaExtractor(0)
    };
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorProviders.defaultCreateExtractors(this, uri, map);
  }

}
