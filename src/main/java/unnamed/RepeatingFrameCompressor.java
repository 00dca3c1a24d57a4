/*
 * Shortens a stack trace by collapsing runs of frames that repeat back to back. It records where
 * each frame was last seen. When a frame reappears and the frames since then repeat straight after
 * it, the whole run is copied only while fewer than 10 copies stand in a row; later runs are
 * skipped. If nothing was dropped, the input array itself is returned.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RepeatingFrameCompressor implements StackTraceFilter {

    public RepeatingFrameCompressor(int maxTraceLength) {
    }

    @Override
    public StackTraceElement[] compress(StackTraceElement[] originalTrace) {
        // Maps each frame to the index where it was most recently seen, relying on
        // StackTraceElement's equals and hashCode.
        Map<StackTraceElement, Integer> seenElements = new HashMap<>();
        StackTraceElement[] result = new StackTraceElement[originalTrace.length];
        int writeIndex = 0;
        int repeatCount = 1;
        int readIndex = 0;

        while (readIndex < originalTrace.length) {
            StackTraceElement currentElement = originalTrace[readIndex];
            Integer lastSeenAt = seenElements.get(currentElement);
            boolean hasMatchingSequence = false;

            if (lastSeenAt != null) {
                int sequenceLength = readIndex - lastSeenAt;
                // A run can only match when a full copy of it fits in the rest of the trace;
                // otherwise the frame is written on its own.
                if (readIndex + sequenceLength <= originalTrace.length) {
                    boolean match = true;
                    for (int i = 0; i < sequenceLength; i++) {
                        StackTraceElement pastElement = originalTrace[lastSeenAt + i];
                        StackTraceElement currentSequenceElement = originalTrace[readIndex + i];
                        if (!pastElement.equals(currentSequenceElement)) {
                            match = false;
                            break;
                        }
                    }
                    hasMatchingSequence = match;

                    // Trace example: A B repeated 12 times and then C makes 25 frames. The first A
                    // B is written frame by frame, and nine further runs are copied as repeatCount
                    // climbs from 1 to 10. The last two runs are skipped, so 21 frames remain.
                    if (hasMatchingSequence) {
                        int jumpLength = readIndex - lastSeenAt;
                        // Repeated sequences are copied only while fewer than 10 repeats were kept
                        if (repeatCount < 10) {
                            System.arraycopy(originalTrace, readIndex, result, writeIndex, jumpLength);
                            writeIndex += jumpLength;
                            repeatCount++;
                        }
                        // The frame's last-seen index moves to the start of this run, so the next
                        // run is compared with this one, whether it was copied or skipped.
                        seenElements.put(currentElement, readIndex);
                        readIndex += jumpLength;
                        continue;
                    }
                }
            }

            // A frame that starts no repeat is written once and resets the counter, so a later
            // repeat may again keep up to 10 copies.
            result[writeIndex] = originalTrace[readIndex];
            writeIndex++;
            repeatCount = 1;
            seenElements.put(currentElement, readIndex);
            readIndex++;
        }

        StackTraceElement[] compressed = new StackTraceElement[writeIndex];
        System.arraycopy(result, 0, compressed, 0, writeIndex);
        // When no frame was dropped, the original array is returned instead of the copy; an empty
        // trace also comes back as the same array.
        return (writeIndex < originalTrace.length) ? compressed : originalTrace;
    }
}
