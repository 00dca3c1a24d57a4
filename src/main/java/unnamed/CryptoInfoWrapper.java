/*
 * Holds the decryption parameters for a sample: key, IV, mode, subsample count, clear and
 * encrypted byte counts, and block counts. Beside them it keeps a MediaCodec.CryptoInfo created
 * with the wrapper.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public byte[] iv;

    public byte[] key;

    public final MediaCodec.CryptoInfo frameworkCryptoInfo;

    public final PatternHolder patternHolder;

    public int clearBlocks;

    public int[] numBytesOfClearData;

    public int encryptedBlocks;

    public int[] numBytesOfEncryptedData;

    public int mode;

    public int numSubSamples;

    /**
     * Pairs the framework CryptoInfo with its own Pattern object, kept apart so the Pattern class
     * is only touched on API levels that have it.
     */
    public static final class PatternHolder {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The Pattern starts with zero encrypt blocks and zero skip blocks.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

    }

    /**
     * Below API 24, patternHolder stays null, so any code reading it must check for null first.
     */
    public CryptoInfoWrapper() {
        frameworkCryptoInfo = new MediaCodec.CryptoInfo();
        // CryptoInfo.Pattern exists from API 24 on
        patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;
    }

}
