package unnamed;

import java.nio.charset.Charset;

/** The crash report files' text encoding (UTF-8). */
public final class ReportFileStore {
    public static final Charset charset = Charset.forName("UTF-8");

    private ReportFileStore() {
    }
}
