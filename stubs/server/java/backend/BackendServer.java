/*
 * Runs a JDK HttpServer on a loopback port picked at start(), with one handler for every path:
 * paths under /media/ get a WAV or PNG built on the fly, with the tone's pitch and the image's
 * colour taken from the file name's hash; other paths not under /api/v1/ get a JSON 404. An API
 * request is first added to received, then answered by Api while the store's lock is held, and the
 * answer's count and entitlement headers are set before the body is sent. A request body that is
 * not JSON, or any other RuntimeException, becomes a 500 with the exception text. A null body is
 * sent as 204 when the status is 200, and with no body otherwise. root is only set by start(), so
 * calling baseUrl() or media() before it gives URLs that begin with "null".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the app's backend (https://api.backend.example/api/v1/): an HTTP server on a free
 * 127.0.0.1 port that answers the endpoints of the app's Retrofit services from an in-memory
 * {@link Store} seeded from /backend/seed.json. It also serves the media that the answers point
 * at: a synthesised 90 s tone (WAV) for every episode and a solid-colour PNG for every image.
 * <p>
 * Use: {@code String url = new BackendServer().start(); System.setProperty(BackendServer.PROPERTY, url);}
 * before the app builds its RetrofitClient. Tests read {@link #received} and {@link #store}.
 */
public class BackendServer {

    /** The system property that RetrofitClient reads its base URL from. */
    public static final String PROPERTY = "elision.api.baseUrl";
    static final String API = "/api/v1/";

    public final Store store;
    /** Every API request received, oldest first. */
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Api api;
    private HttpServer http;
    private ExecutorService executor;
    private String root;

    public BackendServer() {
        this("/backend/seed.json");
    }

    public BackendServer(String seedResource) {
        try (InputStream in = BackendServer.class.getResourceAsStream(seedResource)) {
            if (in == null) throw new IllegalArgumentException("no seed " + seedResource);
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        api = new Api(this);
    }

    /** Starts listening on a free loopback port; returns the base URL (http://127.0.0.1:PORT/api/v1/). */
    public synchronized String start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl();
    }

    /** Starts the server and points the app at it through {@link #PROPERTY}. */
    public String startForApp() {
        String url = start();
        System.setProperty(PROPERTY, url);
        return url;
    }

    public String baseUrl() {
        return root + API.substring(1);
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The last request received with this method whose path (after /api/v1/) is path, or null. */
    public Received last(String method, String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                Received r = received.get(i);
                if (r.method.equals(method) && r.path.equals(path)) return r;
            }
        }
        return null;
    }

    /** Absolute URL of a media path of the seed ("media/..."). */
    String media(String path) {
        return root + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                serveMedia(exchange, path);
                return;
            }
            if (!path.startsWith(API)) {
                send(exchange, 404, error(404000, "Not found"));
                return;
            }
            Received request = new Received(exchange.getRequestMethod(), path.substring(API.length()),
                    query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("X-User-Identifier"), readBody(exchange));
            request.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            received.add(request);
            Api.Answer answer;
            synchronized (store) {
                answer = api.answer(request);
            }
            if (answer.total != null) {
                exchange.getResponseHeaders().set("X-Total-Count", String.valueOf(answer.total));
            }
            if (answer.entitlements != null) {
                exchange.getResponseHeaders().set("X-Entitlements", answer.entitlements);
            }
            send(exchange, answer.status, answer.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error(500000, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
            return;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return null;
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- media ------------------------------------------------------------------------------

    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/media/audio/") && name.endsWith(".wav")) {
            bytes = tone(440 + Math.floorMod(name.hashCode(), 8) * 55, 90);
            type = "audio/wav";
        } else if (path.startsWith("/media/images/") && name.endsWith(".png")) {
            bytes = png(0xFF000000 | (name.hashCode() & 0x7F7F7F) + 0x303030, 64);
            type = "image/png";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /**
     * A sine tone as 4 kHz mono 16-bit PCM WAV: 90 s stay under the 1 MB after which the player
     * stops loading to ask for more (a player paused there stayed buffering now and then).
     */
    static byte[] tone(int hz, int seconds) {
        int rate = 4000;
        int samples = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2);
        writeLe(out, 1, 2);
        writeLe(out, rate, 4);
        writeLe(out, rate * 2, 4);
        writeLe(out, 2, 2);
        writeLe(out, 16, 2);
        writeAscii(out, "data");
        writeLe(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            writeLe(out, (int) (Math.sin(2 * Math.PI * hz * i / rate) * 8000), 2);
        }
        return out.toByteArray();
    }

    /** A square PNG of one colour (ARGB's RGB part). */
    static byte[] png(int argb, int size) {
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (argb >> 16);
                raw[p++] = (byte) (argb >> 8);
                raw[p++] = (byte) argb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeBe(ihdr, size);
        writeBe(ihdr, size);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}, 0, 5);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeBe(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeBe(out, (int) crc.getValue());
    }

    private static void writeBe(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void writeLe(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >>> (8 * i));
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    /** One request as the server received it. */
    public static class Received {
        public final String method;
        /** The path after /api/v1/, e.g. "episodes/e1/like". */
        public final String path;
        public final Map<String, String> query;
        public final String authorization;
        public final String userIdentifier;
        public final JsonElement body;
        public String userAgent;

        Received(String method, String path, Map<String, String> query, String authorization, String userIdentifier,
                 JsonElement body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.userIdentifier = userIdentifier;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body == null ? "" : " " + body);
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
