package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;

import com.google.android.exoplayer2.util.Assertions;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Selects the extractor that can read a stream.
 */
public final class ExtractorSelector {

  public final ExtractorProvider extractorsFactory;

  public lt1 extractor;
  public mt1 input;

  public ExtractorSelector(ExtractorProvider extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  /**
   * Returns -1 until selectExtractor has set an input.
   */
  public long getDurationUs() {
    return input != null ? input.o() : -1;
  }

  /**
   * Picks an extractor for the stream unless one was picked before, then initializes it with the
   * output.
   *
   * @throws IOException If an error is encountered while reading from the input.
   */
  public void selectExtractor(
      ByteReader byteReader,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long position,
      long length,
      nt1 output)
      throws IOException {
    BufferedExtractorInput extractorInput =
        new BufferedExtractorInput(byteReader, position, length);
    // The input is replaced on every call, even when an extractor was already chosen and output
    // setup is skipped.
    input = extractorInput;
    if (extractor != null) {
      return;
    }

    lt1[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    // A single extractor is used without sniffing the stream.
    if (extractors.length == 1) {
      extractor = extractors[0];
    } else {
      for (lt1 candidate : extractors) {
        try {
          if (candidate.e(extractorInput)) {
            extractor = candidate;
            break;
          }
        } catch (EOFException e) {
          // The stream ended before this extractor could decide; try the next one.
        } finally {
          // After each try, the read position must be unchanged unless a candidate was chosen.
          // Peeking restarts at 0 so the next candidate sniffs from the start.
          Assertions.checkState(extractor != null || extractorInput.position == position);
          extractorInput.peekPosition = 0;
        }
      }
      // The message lists the tried classes, e.g. "None of the available extractors (A, B) could
      // read the stream."
      if (extractor == null) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < extractors.length; i++) {
          names.append(extractors[i].getClass().getSimpleName());
          if (i < extractors.length - 1) {
            names.append(", ");
          }
        }
        throw new UnrecognizedInputFormatException(
            "None of the available extractors ("
                + names
                + ") could read the stream.",
            uri);
      }
    }
    // Reached only on the call that chose the extractor.
    extractor.b(output);
  }

}
