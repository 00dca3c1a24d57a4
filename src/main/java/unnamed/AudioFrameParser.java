/*
 * Writes and reads the fixed header of sync-framed audio. writeSyncHeader puts a 7-byte header
 * into a ParsableByteArray. parseHeader reads a header bit by bit through a NalUnitBitReader and
 * returns an AudioFrameHeader with the total frame size, a sample rate and a value looked up in
 * FRAME_SIZE_TABLE. A header written by writeSyncHeader is read back through the extended 24-bit
 * size branch.
 */
package unnamed;

public final class AudioFrameParser {
    public static final int[] FRAME_SIZE_TABLE =
            new int[] {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static void writeSyncHeader(int frameSize, ParsableByteArray buffer) {
        buffer.setLimit(7);
        final byte[] data = buffer.data;
        data[0] = (byte) 0xAC;
        data[1] = (byte) 0x40;
        // 0xFFFF in bytes 2 and 3 makes parseHeader take the size from bytes 4 to 6 as 24 bits,
        // e.g. size 0x012345 gives bytes 0x01, 0x23, 0x45, and bits above 24 are dropped by the
        // masks.
        data[2] = (byte) 0xFF;
        data[3] = (byte) 0xFF;
        data[4] = (byte) ((frameSize >> 16) & 0xFF);
        data[5] = (byte) ((frameSize >> 8) & 0xFF);
        data[6] = (byte) (frameSize & 0xFF);
    }

    public static AudioFrameHeader parseHeader(NalUnitBitReader bitReader) {
        final int[] tableOfFrameSize = FRAME_SIZE_TABLE;
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);

        boolean headerExtendedToSixBytes = false;
        if (frameSize == 0xFFFF) {
            frameSize = bitReader.readBits(24);
            headerExtendedToSixBytes = true;
        }
        // Adds the header length, 7 in the extended form and 4 otherwise: a 16-bit size of 1000
        // gives 1004, or 1006 when the sync word is 0xAC41.
        frameSize += headerExtendedToSixBytes ? 7 : 4;
        if (syncWord == 0xAC41) {
            frameSize += 2;
        }
        int frameType = bitReader.readBits(2);

        // a value of 3 is extended by further 2-bit chunks while the continuation bit is set
        if (frameType == 3) {
            int extension = 0;
            while (true) {
                int chunkType = bitReader.readBits(2) + extension;
                if (!bitReader.readBit()) {
                    frameType += chunkType;
                    break;
                }
                // Example: chunk 1 with the bit set makes extension (1 + 1) << 2 = 8; a following
                // chunk 0 with the bit clear gives 3 + 8 = 11.
                extension = chunkType + 1;
                extension <<= 2;
            }
        }
        final int streamIndex = frameType;
        int deltaBits = bitReader.readBits(10);
        // These bits are discarded but must still be consumed so that the later fields are read
        // from the right position.
        if (bitReader.readBit()) {
            if (bitReader.readBits(3) > 0) {
                bitReader.skipBits(2);
            }
        }

        final int sampleRate = bitReader.readBit() ? 48000 : 44100;
        final int sampleRateIndex = bitReader.readBits(4);

        int bitrate = 0;
        // At 44100 only index 13 is looked up, and at 48000 indices 14 and 15 fall outside the
        // 14-entry table; all these cases leave 0.
        if (sampleRate == 44100 && sampleRateIndex == 13) {
            bitrate = tableOfFrameSize[sampleRateIndex];
        } else if (sampleRate == 48000 && sampleRateIndex < tableOfFrameSize.length) {
            bitrate = tableOfFrameSize[sampleRateIndex];
            // E.g. deltaBits 7 leaves 2, so index 8 yields 800 + 1 = 801.
            final int lastBits = deltaBits % 5;
            switch (lastBits) {
                case 1:
                case 3:
                    if (sampleRateIndex == 3 || sampleRateIndex == 8) {
                        ++bitrate;
                    }
                    break;
                case 2:
                    if (sampleRateIndex == 8 || sampleRateIndex == 11) {
                        ++bitrate;
                    }
                    break;
                case 4:
                    if (sampleRateIndex == 3 || sampleRateIndex == 8 || sampleRateIndex == 11) {
                        ++bitrate;
                    }
                    break;
                default:
                    // nothing to apply here
            }
        }
        return new AudioFrameHeader(streamIndex, 2, sampleRate, frameSize, bitrate);

    }

    public static final class AudioFrameHeader {
        public final int sampleRate;
        public final int frameSize;
        public final int bitrate;

        private AudioFrameHeader(int streamIndex, int channelCount, int sampleRate, int frameSize, int bitrate) {
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.bitrate = bitrate;
        }

    }
}
