package unnamed;

import okhttp3.CertificatePinner;

/** Gives the certificate pinner of the Twitter client; no pins here. */
public final class az3 {
    private az3() {
    }

    public static CertificatePinner w() {
        return CertificatePinner.DEFAULT;
    }
}
