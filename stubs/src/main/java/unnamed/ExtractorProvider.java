package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** Sibling of the ExoPlayer extractor-factory copies (DefaultExtractorProvider, UriExtractorFactory...): ExoPlayer's ExtractorsFactory. */
public interface ExtractorProvider extends ExtractorsFactory {
}
