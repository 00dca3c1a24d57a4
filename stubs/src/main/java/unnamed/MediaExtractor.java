package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

/** Stand-in for the container extractor that the copy UriExtractorFactory creates: ExoPlayer's Mp4Extractor, with the given flags. */
public class MediaExtractor extends DelegatingExtractor {
    public MediaExtractor(int flags) {
        super(new Mp4Extractor(flags));
    }
}
