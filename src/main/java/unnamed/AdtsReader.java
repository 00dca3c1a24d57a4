/*
 * Splits an elementary audio stream into frames for an ExoPlayer track. consume runs a three-state
 * machine. State 0 scans for a two-byte sync pattern. State 1 gathers a four-byte header in
 * headerScratch and decodes it through header. State 2 copies the rest of the frame to output and
 * commits it as one sample. The format is sent once, from the first valid header. createTracks
 * must run before consume, which asserts output is set. packetStarted supplies the timestamp of
 * the next sample, and seek drops any partial sync, header or frame.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class AdtsReader implements ElementaryStreamReader {
    /**
     * 0 means searching for sync, 1 means reading the header and 2 means reading the frame body;
     * any other value makes consume throw IllegalStateException.
     */
    public int state = 0;
    public final ParsableByteArray headerScratch = new ParsableByteArray(4);
    public final AudioFrameUtil.Header header;
    public final String mimeType;
    public TrackOutput output;
    public String language;
    /**
     * Counts the bytes of the current header or frame already handled; it is shared by
     * continueRead and the frame-body step, and it carries on from 4 into the body, so the header
     * counts toward frameSize.
     */
    public int bytesRead;
    /**
     * Carries a trailing 0xFF across calls, so a sync pattern split between two buffers is still
     * found.
     */
    public boolean lastByteWasFF;
    public boolean formatSet;
    /**
     * Timestamp of the next sample; packetStarted sets it and each finished frame advances it by
     * frameDurationUs.
     */
    public long timeUs;
    public int frameSize;
    public long frameDurationUs;

    public AdtsReader(String mimeType) {
        // the first sync byte is always 0xFF
        headerScratch.getData()[0] = -1;
        header = new AudioFrameUtil.Header();
        this.mimeType = mimeType;
    }

    @Override
    public void seek() {
        state = 0;
        bytesRead = 0;
        lastByteWasFF = false;
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkNotNull(output);
        while (true) {
            block7:
            {
                if (data.bytesLeft() <= 0) {
                    return;
                }
                boolean headerContinuing;
                switch (state) {
                    case 0:
                        findNextFrame(data);
                        break block7;
                    case 1:
                        // Bytes 0 and 1 are already in place and bytesRead starts at 2, so this
                        // fills bytes 2 and 3, possibly over several calls.
                        headerContinuing = continueRead(data, headerScratch.getData(), 4);
                        if (headerContinuing) {
                            headerScratch.setPosition(0);
                            if (header.setForHeaderData(headerScratch.readInt())) {
                                frameSize = header.frameSize;
                                if (!formatSet) {
                                    // Integer microseconds per frame; for example, 1152 samples at
                                    // 44100 Hz give 1152000000 / 44100 = 26122.
                                    frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                                    Format.Builder formatBuilder = new Format.Builder();
                                    formatBuilder.setId(language);
                                    formatBuilder.setSampleMimeType(header.mimeType);
                                    formatBuilder.setMaxInputSize(4096);
                                    formatBuilder.setChannelCount(header.channels);
                                    formatBuilder.setSampleRate(header.sampleRate);
                                    formatBuilder.setLanguage(mimeType);
                                    Format format = formatBuilder.build();
                                    output.format(format);
                                    formatSet = true;
                                }
                                // Rewinds so the four header bytes are written to the sample ahead
                                // of the body.
                                headerScratch.setPosition(0);
                                output.sampleData(headerScratch, 4);
                                // bytesRead is left at 4 here, so the body step counts the header
                                // as part of frameSize.
                                state = 2;
                                break block7;
                            }
                            bytesRead = 0;
                            state = 1;
                            break block7;
                        }
                        break block7;
                    case 2:
                        break;
                    default:
                        throw new IllegalStateException();
                }
                // Example: with frameSize 417 and bytesRead 4, the frame needs 413 more bytes; if
                // the buffer has 100 left, it takes 100, the loop returns when the buffer runs
                // dry, and the next call resumes at 104.
                int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                output.sampleData(data, bytesToRead);
                bytesRead = bytesToRead + bytesRead;
                if (bytesRead == frameSize) {
                    // Commits the whole frame, header included, as one sample of frameSize bytes
                    // ending at the current write position.
                    output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                    timeUs += frameDurationUs;
                    bytesRead = 0;
                    state = 0;
                } else {
                    continue;
                }
            }
        }

    }

    /**
     * Copies up to targetLength - bytesRead bytes into target at index bytesRead; it returns true
     * only once target holds targetLength bytes, and partial progress stays in bytesRead for the
     * next call.
     */
    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    /**
     * Looks for a byte whose top three bits are set and which follows a 0xFF byte. On a match it
     * moves the buffer just past that byte, stores it as header byte 1 (byte 0 is the 0xFF set in
     * the constructor) and switches to state 1. Otherwise the whole buffer is consumed, and
     * lastByteWasFF records whether it ended in 0xFF.
     */
    private void findNextFrame(ParsableByteArray pesBuffer) {
        byte[] pesBufferData = pesBuffer.getData();
        int startOffset = pesBuffer.getPosition();
        int endOffset = pesBuffer.limit();
        for (int i = startOffset; i < endOffset; i++) {
            int dataI = pesBufferData[i] & 255;
            boolean byteIsFirstAdtsByte = lastByteWasFF && (dataI & 224) == 224;
            lastByteWasFF = dataI == 255;
            if (byteIsFirstAdtsByte) {
                pesBuffer.setPosition(i + 1);
                // Cleared so a later scan in state 0 doesn't pair this byte with whatever comes
                // next.
                lastByteWasFF = false;
                headerScratch.getData()[1] = pesBufferData[i];
                bytesRead = 2;
                state = 1;
                return;
            }
        }
        pesBuffer.setPosition(endOffset);
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        timeUs = pesTimeUs;
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before the format id and track id are read from the
        // generator.
        idGenerator.generateNewId();
        language = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

}
