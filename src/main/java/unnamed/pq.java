package unnamed;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A decoded JWT access token: its payload's claims (the signature is not checked here). */
public class pq {
    public final Payload d;

    /** Throws IllegalArgumentException when the token is not header.payload.signature. */
    public pq(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length);
        }
        byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        JsonObject payload = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, nq> claims = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : payload.entrySet()) {
            claims.put(entry.getKey(), new nq(entry.getValue()));
        }
        d = new Payload(claims);
    }

    /** The token's claims by name. */
    public static class Payload {
        public final Map<String, nq> b;

        Payload(Map<String, nq> b) {
            this.b = b;
        }
    }
}
