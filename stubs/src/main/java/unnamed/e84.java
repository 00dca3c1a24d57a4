package unnamed;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The short-named OkHttp client of the Twitter copies: hands on to the real OkHttpClient. */
public class e84 {
    public final OkHttpClient client;

    public e84() {
        this(new a());
    }

    public e84(a builder) {
        this.client = builder.builder.build();
    }

    /** OkHttpClient.Builder: a adds an interceptor, b sets the certificate pinner. */
    public static class a {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public a b(CertificatePinner pinner) {
            builder.certificatePinner(pinner);
            return this;
        }
    }
}
