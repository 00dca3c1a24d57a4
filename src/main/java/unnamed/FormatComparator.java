/*
 * Orders items by descending score from ExoPlayer's MediaCodecUtil.ScoreProvider. The result is
 * the second score minus the first, so an item scoring 5 sorts before one scoring 2.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class FormatComparator implements Comparator {
    public final MediaCodecUtil.ScoreProvider scoreProvider;

    public FormatComparator(MediaCodecUtil.ScoreProvider scoreProvider) {
        this.scoreProvider = scoreProvider;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaCodecUtil.ScoreProvider scoreProvider = this.scoreProvider;
        return scoreProvider.getScore(obj2) - scoreProvider.getScore(obj);
    }
}
