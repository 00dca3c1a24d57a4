package unnamed;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** The short-named Retrofit of the Twitter copies: hands on to the real Retrofit. */
public class qd4 {
    public final Retrofit retrofit;

    public qd4(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Retrofit.Builder: a base url, c client, d converter factories, b build. */
    public static class b {
        public final List<Converter.Factory> d = new ArrayList<>();
        public String baseUrl;
        public e84 client;

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b c(e84 client) {
            this.client = client;
            return this;
        }

        public qd4 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (client != null) {
                builder.client(client.client);
            }
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new qd4(builder.build());
        }
    }
}
