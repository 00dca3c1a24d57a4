package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's in-memory state: the catalogue read from the seed (categories, podcasts,
 * episodes, series, compilations, themes, banners, the Discover feed, people), the accounts and
 * anonymous profiles with what each liked, subscribed to, saved, bookmarked, queued and listened
 * to, and the issued tokens. Callers hold the lock of the store.
 */
public class Store {

    /** How long an access token lasts. */
    public long accessTokenMillis = 60 * 60 * 1000L;

    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> podcasts = new LinkedHashMap<>();
    final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    final Map<String, JsonObject> series = new LinkedHashMap<>();
    final Map<String, JsonObject> compilations = new LinkedHashMap<>();
    final Map<String, JsonObject> themes = new LinkedHashMap<>();
    final Map<String, JsonObject> banners = new LinkedHashMap<>();
    final Map<String, JsonObject> people = new LinkedHashMap<>();
    final List<JsonObject> discover = new ArrayList<>();

    /** Accounts by email (lower case). */
    public final Map<String, Profile> accounts = new LinkedHashMap<>();
    /** Profiles of listeners who have not signed in, by their X-User-Identifier. */
    public final Map<String, Profile> anonymous = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new LinkedHashMap<>();
    public final Map<String, Profile> refreshTokens = new LinkedHashMap<>();

    Store(JsonObject seed) {
        load(seed, "categories", categories);
        load(seed, "podcasts", podcasts);
        load(seed, "episodes", episodes);
        load(seed, "series", series);
        load(seed, "compilations", compilations);
        load(seed, "themes", themes);
        load(seed, "banners", banners);
        load(seed, "people", people);
        for (JsonElement e : seed.getAsJsonArray("discover")) discover.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Profile p = new Profile(a.get("email").getAsString(), a.get("password").getAsString(), "email");
            p.firstName = a.get("firstName").getAsString();
            p.lastName = a.has("lastName") ? a.get("lastName").getAsString() : null;
            p.confirmed = true;
            if (a.has("entitlements")) p.entitlements = a.get("entitlements").getAsInt();
            accounts.put(p.email, p);
        }
    }

    private static void load(JsonObject seed, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(o.get("id").getAsString(), o);
        }
    }

    public Profile account(String email) {
        return accounts.get(email.toLowerCase());
    }

    /**
     * Issues a fresh token pair for the profile. The access token is "Bearer " and an unsigned JWT
     * whose claims carry the profile id, its role ("user", or "anonym" without an account) and
     * entitlements, as the app reads them; the app sends it back as it is.
     */
    public String[] issueTokens(Profile profile) {
        long expiresAt = System.currentTimeMillis() + accessTokenMillis;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", profile.id);
        claims.addProperty("role", profile.email == null ? "anonym" : "user");
        claims.addProperty("entitlements", profile.entitlements);
        claims.addProperty("exp", expiresAt / 1000);
        claims.addProperty("jti", UUID.randomUUID().toString());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String access = "Bearer " + b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, new Token(profile, expiresAt));
        refreshTokens.put(refresh, profile);
        return new String[]{access, refresh};
    }

    /** Adds a copy of an episode under another id, title and publication date (lists longer than the seed's). */
    public void copyEpisode(String id, String newId, String title, long publicationDate) {
        JsonObject copy = episodes.get(id).deepCopy();
        copy.addProperty("id", newId);
        copy.addProperty("title", title);
        copy.addProperty("publicationDate", publicationDate);
        episodes.put(newId, copy);
    }

    /** Makes every access token issued so far expired (refresh tokens stay good). */
    public void expireAccessTokens() {
        for (Token t : accessTokens.values()) t.expiresAt = 0;
    }

    /** An account or anonymous listener and what they did. */
    public static class Profile {
        public final String id = "u-" + UUID.randomUUID();
        public final String email;
        final String password;
        /** "email", "apple", "facebook", "google" or "twitter". */
        public final String provider;
        public String firstName;
        public String lastName;
        public boolean confirmed;
        /** Bits of the active entitlements (0: none; only tests or the seed grant any). */
        public int entitlements;
        public String deviceToken;
        public String fcmToken;
        public final LinkedHashSet<String> liked = new LinkedHashSet<>();
        public final LinkedHashSet<String> subscribed = new LinkedHashSet<>();
        /** Saved series and bookmarked themes, id to the time they were saved. */
        public final LinkedHashMap<String, Long> savedSeries = new LinkedHashMap<>();
        public final LinkedHashMap<String, Long> bookmarks = new LinkedHashMap<>();
        public final List<String> queue = new ArrayList<>();
        /** Listened episodes, latest last. */
        public final LinkedHashMap<String, Long> history = new LinkedHashMap<>();
        public final JsonObject settings = new JsonObject();
        public final Map<String, JsonObject> podcastSettings = new LinkedHashMap<>();
        public final Map<String, JsonObject> episodeSettings = new LinkedHashMap<>();
        /** Onboarding and survey answers by endpoint (e.g. "preferences/goals"). */
        public final Map<String, JsonElement> onboarding = new LinkedHashMap<>();

        Profile(String email, String password, String provider) {
            this.email = email == null ? null : email.toLowerCase();
            this.password = password;
            this.provider = provider;
        }
    }

    static class Token {
        final Profile profile;
        long expiresAt;

        Token(Profile profile, long expiresAt) {
            this.profile = profile;
            this.expiresAt = expiresAt;
        }
    }
}
