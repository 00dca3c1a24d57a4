// Stands in for Twitter Kit's OkHttp defaults (the certificate pins of api.twitter.com): no
// Twitter service is reached here, so no pins.
package unnamed;

import okhttp3.CertificatePinner;

/** The certificate pinner of the Twitter session client. */
public final class HttpClientDefaults {

    public static CertificatePinner create() {
        return CertificatePinner.DEFAULT;
    }
}
