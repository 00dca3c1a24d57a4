// Stands in for ExoPlayer's NalUnitUtil under the name the HevcConfig copy uses: the NAL start code.
package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;

/** NAL unit constants. */
public final class H264NalUtil {
    public static final byte[] startCode = NalUnitUtil.NAL_START_CODE;
}
