package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The backend stand-in's endpoints (paths after /api/v1/, as the app's Retrofit services declare
 * them): reads the {@link Store}, changes it, and answers with the JSON the app's entities read.
 */
class Api {

    private static final Set<String> WORDS = new HashSet<>(Arrays.asList(("categories podcasts compilations content "
            + "discover episodes like unlike share users me history similar liked bookmarks series auth mobile apple "
            + "facebook v2 google twitter logout email sign-up sign-in forgot-password resend-email-confirmation-token "
            + "onboarding preferences listening-duration time-to-listen goals statements entities-preferences survey subscribe unsubscribe queue premium token test theses origin info "
            + "entitlements fcm settings themes originalShowNotes participants support fixAudioUrl fixDuration").split(" ")));
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final BackendServer server;
    private final Store store;
    /** The size of the last list paged by the request being answered. */
    private Integer total;

    Api(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** A status, a JSON body (null: no content) and, for a known caller, the entitlements header. */
    static class Answer {
        final int status;
        final JsonElement body;
        String entitlements;
        /** For a page of a list: how many items the whole list holds (X-Total-Count). */
        Integer total;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static class Failure extends RuntimeException {
        final int status;
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
            this.status = code / 1000;
        }
    }

    private static Failure unauthorized() {
        return new Failure(401000, "Not Authorized");
    }

    Answer answer(BackendServer.Received r) {
        try {
            Store.Profile caller = caller(r);
            total = null;
            Answer answer = new Answer(200, route(r, caller));
            answer.total = total;
            if (caller != null) answer.entitlements = String.valueOf(caller.entitlements);
            return answer;
        } catch (Failure f) {
            return new Answer(f.status, server.error(f.code, f.getMessage()));
        }
    }

    /** The listener the request speaks for: a valid access token's, else the X-User-Identifier's. */
    private Store.Profile caller(BackendServer.Received r) {
        if (r.authorization != null && !r.authorization.isEmpty()) {
            String token = r.authorization.startsWith("Bearer ") ? r.authorization : "Bearer " + r.authorization;
            Store.Token t = store.accessTokens.get(token);
            if (t != null && t.expiresAt >= System.currentTimeMillis()) return t.profile;
            // Signing in and refreshing need no valid access token: a stale one is ignored there.
            if (!r.path.startsWith("auth/") || r.path.equals("auth/mobile/logout")) throw unauthorized();
        }
        if (r.userIdentifier != null && !r.userIdentifier.isEmpty()) {
            return store.anonymous.computeIfAbsent(r.userIdentifier, k -> new Store.Profile(null, null, "anonymous"));
        }
        return null;
    }

    private static Store.Profile me(Store.Profile caller) {
        if (caller == null) throw unauthorized();
        return caller;
    }

    private static Store.Profile account(Store.Profile caller) {
        if (caller == null || caller.email == null) throw unauthorized();
        return caller;
    }

    private JsonElement route(BackendServer.Received r, Store.Profile caller) {
        String[] seg = r.path.split("/");
        StringBuilder key = new StringBuilder(r.method).append(' ');
        for (int i = 0; i < seg.length; i++) key.append(i > 0 ? "/" : "").append(WORDS.contains(seg[i]) ? seg[i] : "*");
        String id = seg.length > 1 ? seg[1] : null;
        String last = seg[seg.length - 1];
        Map<String, String> q = r.query;
        JsonObject body = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
        switch (key.toString()) {
            // ---- sign-up, sign-in, tokens
            case "POST auth/mobile/email/sign-up": return signUp(body);
            case "POST auth/mobile/email/sign-in": return signIn(body);
            case "POST auth/mobile/apple":
            case "POST auth/mobile/google":
            case "POST auth/mobile/twitter": return social(seg[2], body);
            case "POST auth/mobile/facebook/v2": return social("facebook", body);
            case "POST auth/mobile/forgot-password":
            case "POST auth/mobile/resend-email-confirmation-token":
                if (store.account(string(body, "email", "")) == null) throw new Failure(404001, "No account with this email");
                return null;
            case "POST auth/mobile/logout": return logout(account(caller), body);
            case "PUT auth/token": return refresh(body);
            case "PUT auth/token/test":
                if (body.has("refreshToken")) return refresh(body);
                me(caller).deviceToken = string(body, "deviceToken", null);
                return null;
            // ---- catalogue
            case "GET categories": return list(store.categories.values(), caller);
            case "GET podcasts/*/categories": return server.store.podcasts.containsKey(id)
                    ? field(podcast(id), "_categories") : notFound();
            case "GET podcasts": return podcasts(q, caller);
            case "GET podcasts/*": return podcastOut(podcast(id), caller);
            case "GET podcasts/*/episodes": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : store.episodes.values()) {
                    if (str(e, "podcastId").equals(podcast(id).get("id").getAsString())
                            && (!q.containsKey("isRichAudio") || bool(e, "isRichAudio") == Boolean.parseBoolean(q.get("isRichAudio")))) {
                        found.add(e);
                    }
                }
                return episodesOut(page(order(found, q), q), caller);
            }
            case "GET podcasts/*/similar": return similarPodcasts(podcast(id), q, caller);
            case "GET podcasts/*/participants": return people(podcast(id));
            case "POST podcasts/*/subscribe": me(caller).subscribed.add(podcast(id).get("id").getAsString());
                return podcastOut(podcast(id), caller);
            case "POST podcasts/*/unsubscribe": me(caller).subscribed.remove(podcast(id).get("id").getAsString());
                return podcastOut(podcast(id), caller);
            case "GET episodes": return episodes(q, caller);
            case "GET episodes/*": return episodeOut(episode(id), caller);
            case "GET episodes/*/similar": return similarEpisodes(episode(id), q, caller);
            case "GET episodes/*/themes": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject t : store.themes.values()) if (str(t, "episodeId").equals(episode(id).get("id").getAsString())) found.add(t);
                return themesOut(found, caller);
            }
            case "GET episodes/*/originalShowNotes": {
                JsonObject notes = new JsonObject();
                notes.addProperty("episodeId", id);
                notes.add("originalShowNotes", field(episode(id), "_showNotes"));
                return notes;
            }
            case "GET episodes/*/participants": return people(episode(id));
            case "POST episodes/*/like": me(caller).liked.add(episode(id).get("id").getAsString());
                return episodeOut(episode(id), caller);
            case "POST episodes/*/unlike": me(caller).liked.remove(episode(id).get("id").getAsString());
                return episodeOut(episode(id), caller);
            case "POST episodes/*/share": {
                JsonObject e = episode(id);
                e.addProperty("sharesCount", e.get("sharesCount").getAsInt() + 1);
                return episodeOut(e, caller);
            }
            case "GET series/*": return seriesEventOut(series(id), caller);
            case "GET series/*/episodes": return episodesOut(page(byIds(store.episodes, field(series(id), "_episodes")), q), caller);
            case "GET series/*/theses": {
                JsonObject o = new JsonObject();
                o.addProperty("seriesId", id);
                o.add("title", field(series(id), "_thesesTitle"));
                o.add("theses", field(series(id), "_theses"));
                return o;
            }
            case "GET series/*/podcasts": {
                JsonObject o = new JsonObject();
                o.addProperty("seriesId", id);
                o.add("title", field(series(id), "_podcastsTitle"));
                o.add("podcasts", podcastsOut(byIds(store.podcasts, field(series(id), "_podcasts")), caller));
                return o;
            }
            case "GET series/*/origin": {
                JsonObject o = copy(series(id).getAsJsonObject("_maintainer"));
                o.addProperty("seriesId", id);
                return o;
            }
            case "GET compilations/*": return copy(compilation(id));
            case "GET compilations/*/content": {
                JsonObject o = new JsonObject();
                o.add("episodes", episodesOut(byIds(store.episodes, field(compilation(id), "_episodes")), caller));
                o.add("podcasts", podcastsOut(byIds(store.podcasts, field(compilation(id), "_podcasts")), caller));
                return o;
            }
            case "GET discover": return discover(q, caller);
            case "GET premium/series": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject s : store.series.values()) if (bool(s, "isPremium")) found.add(s);
                return seriesEventsOut(limit(found, q), caller);
            }
            case "GET premium/podcasts": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : store.podcasts.values()) if (bool(p, "isRichAudio")) found.add(p);
                return podcastsOut(limit(found, q), caller);
            }
            case "GET users/*": {
                JsonObject person = store.people.get(id);
                return person == null ? notFound() : copy(person);
            }
            // ---- the listener's own data
            case "GET users/me": return accountOut(account(caller));
            case "GET users/me/info": return info(account(caller));
            case "PUT users/me/entitlements": {
                // The app sends the ids of the store entitlements that its billing reports active
                // (the billing stand-in reports none unless a test makes it paid): premium is bit 1.
                Store.Profile p = account(caller);
                JsonElement ids = body.get("entitlementsIds");
                p.entitlements = ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0 ? 1 : 0;
                return tokens(store.issueTokens(p));
            }
            case "POST users/me/fcm": {
                Store.Profile p = me(caller);
                p.fcmToken = string(body, "firebaseToken", string(body, "token", string(body, "fcmToken", null)));
                return null;
            }
            case "GET users/me/liked": return episodesOut(page(reversed(byIds(store.episodes, me(caller).liked)), q), caller);
            case "GET users/me/history": return episodesOut(page(reversed(byIds(store.episodes, me(caller).history.keySet())), q), caller);
            case "PUT users/me/history": {
                String episodeId = episode(string(body, "episodeId", string(body, "id", ""))).get("id").getAsString();
                me(caller).history.remove(episodeId);
                me(caller).history.put(episodeId, System.currentTimeMillis());
                return episodeOut(episode(episodeId), caller);
            }
            case "GET users/me/series": return seriesEventsOut(page(reversed(byIds(store.series, me(caller).savedSeries.keySet())), q), caller);
            case "POST users/me/series": {
                JsonObject s = series(string(body, "seriesId", string(body, "id", "")));
                me(caller).savedSeries.put(s.get("id").getAsString(), System.currentTimeMillis());
                return seriesEventOut(s, caller);
            }
            case "DELETE users/me/series/*": me(caller).savedSeries.remove(series(last).get("id").getAsString());
                return seriesEventOut(series(last), caller);
            case "GET users/me/bookmarks": {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject t : page(reversed(byIds(store.themes, me(caller).bookmarks.keySet())), q)) out.add(bookmarkOut(t, caller));
                return BackendServer.array(out);
            }
            case "POST users/me/bookmarks": {
                JsonObject t = theme(string(body, "themeId", string(body, "id", "")));
                me(caller).bookmarks.put(t.get("id").getAsString(), System.currentTimeMillis());
                return themeOut(t, caller);
            }
            case "DELETE users/me/bookmarks/*": me(caller).bookmarks.remove(theme(last).get("id").getAsString());
                return themeOut(theme(last), caller);
            case "GET users/me/queue": return episodesOut(byIds(store.episodes, me(caller).queue), caller);
            case "PUT users/me/queue": {
                String episodeId = episode(string(body, "episodeId", string(body, "id", ""))).get("id").getAsString();
                List<String> queue = me(caller).queue;
                queue.remove(episodeId);
                queue.add(0, episodeId);
                return episodesOut(byIds(store.episodes, queue), caller);
            }
            case "DELETE users/me/queue": me(caller).queue.clear();
                return null;
            case "DELETE users/me/queue/*": me(caller).queue.remove(last);
                return episodesOut(byIds(store.episodes, me(caller).queue), caller);
            case "GET users/me/settings": return settings(me(caller));
            case "PATCH users/me/settings": merge(me(caller).settings, body);
                return settings(me(caller));
            case "PATCH users/me/settings/podcasts/*": {
                JsonObject s = me(caller).podcastSettings.computeIfAbsent(podcast(last).get("id").getAsString(), k -> new JsonObject());
                merge(s, body);
                s.addProperty("podcastId", last);
                return s;
            }
            case "PATCH users/me/settings/episodes/*": {
                JsonObject s = me(caller).episodeSettings.computeIfAbsent(episode(last).get("id").getAsString(), k -> new JsonObject());
                merge(s, body);
                s.addProperty("episodeId", last);
                return s;
            }
            case "POST onboarding/preferences/categories":
            case "POST onboarding/preferences/listening-duration":
            case "POST onboarding/preferences/time-to-listen":
            case "POST onboarding/preferences/goals":
            case "POST onboarding/survey/statements":
            case "POST onboarding/survey/entities-preferences":
                me(caller).onboarding.put(seg[1] + "/" + seg[2], r.body);
                return null;
            case "POST support/episodes/fixAudioUrl":
            case "POST support/episodes/fixDuration":
                return null;
            default:
                throw new Failure(404000, "No endpoint " + r.method + " " + r.path);
        }
    }

    // ---- sign-in

    private JsonElement signUp(JsonObject body) {
        String email = string(body, "email", "").trim();
        String password = string(body, "password", "");
        String firstName = string(body, "firstName", "").trim();
        if (!EMAIL.matcher(email).matches()) throw new Failure(400003, "Enter a valid email");
        if (password.length() < 6) throw new Failure(400004, "The password needs at least 6 characters");
        if (firstName.isEmpty()) throw new Failure(400005, "Enter your first name");
        Store.Profile existing = store.account(email);
        if (existing != null) throw taken(existing);
        Store.Profile p = new Store.Profile(email, password, "email");
        p.firstName = firstName;
        p.lastName = string(body, "lastName", null);
        p.deviceToken = string(body, "deviceToken", null);
        store.accounts.put(p.email, p);
        return auth(p, true);
    }

    private JsonElement signIn(JsonObject body) {
        Store.Profile p = store.account(string(body, "email", "").trim());
        if (p == null || p.password == null || !p.password.equals(string(body, "password", null))) {
            throw new Failure(401001, "Wrong email or password");
        }
        p.deviceToken = string(body, "deviceToken", p.deviceToken);
        return auth(p, false);
    }

    /** Sign-in with a provider's token; the account is keyed by provider and token subject. */
    private JsonElement social(String provider, JsonObject body) {
        String subject = string(body, "token", string(body, "accessToken", string(body, "idToken", null)));
        if (subject == null || subject.isEmpty()) throw new Failure(400001, "No " + provider + " token");
        String email = string(body, "email", provider + "-" + subject + "@social.example");
        Store.Profile p = store.account(email);
        boolean isNew = p == null;
        if (p != null && !p.provider.equals(provider)) throw taken(p);
        if (isNew) {
            p = new Store.Profile(email, null, provider);
            p.firstName = string(body, "firstName", provider);
            p.lastName = string(body, "lastName", null);
            p.confirmed = true;
            store.accounts.put(p.email, p);
        }
        p.deviceToken = string(body, "deviceToken", p.deviceToken);
        return auth(p, isNew);
    }

    private static Failure taken(Store.Profile existing) {
        switch (existing.provider) {
            case "facebook": return new Failure(409001, "This email is used by a Facebook sign-in");
            case "google": return new Failure(409002, "This email is used by a Google sign-in");
            case "twitter": return new Failure(409003, "This email is used by a Twitter sign-in");
            default: return new Failure(409004, "This email is already registered");
        }
    }

    private JsonElement logout(Store.Profile p, JsonObject body) {
        store.refreshTokens.remove(string(body, "refreshToken", ""));
        store.accessTokens.values().removeIf(t -> t.profile == p);
        return null;
    }

    private JsonElement refresh(JsonObject body) {
        Store.Profile p = store.refreshTokens.remove(string(body, "refreshToken", ""));
        // 400, not 401: a 401 would send the app's authenticator into refreshing the refresh.
        if (p == null) throw new Failure(400002, "Invalid refresh token");
        p.deviceToken = string(body, "deviceToken", p.deviceToken);
        return tokens(store.issueTokens(p));
    }

    private static JsonObject tokens(String[] pair) {
        JsonObject o = new JsonObject();
        o.addProperty("token", pair[0]);
        o.addProperty("refreshToken", pair[1]);
        return o;
    }

    private JsonObject auth(Store.Profile p, boolean isNew) {
        JsonObject o = tokens(store.issueTokens(p));
        o.addProperty("authToken", o.get("token").getAsString());
        o.addProperty("isNewUser", isNew);
        o.addProperty("entitlements", p.entitlements);
        o.add("account", accountOut(p));
        return o;
    }

    private JsonObject accountOut(Store.Profile p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("isConfirmed", p.confirmed);
        o.addProperty("imageUrl", server.media("media/images/" + p.id + ".png"));
        o.addProperty("firstName", p.firstName);
        o.addProperty("lastName", p.lastName);
        o.addProperty("email", p.email);
        o.addProperty("accountUrl", "https://www.backend.example/users/" + p.id);
        return o;
    }

    private JsonObject info(Store.Profile p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("authType", p.provider);
        o.addProperty("entitlements", p.entitlements);
        o.addProperty("subscriptionsCount", p.subscribed.size());
        o.addProperty("queueSize", p.queue.size());
        o.addProperty("bookmarksCount", p.bookmarks.size());
        return o;
    }

    private static JsonObject settings(Store.Profile p) {
        JsonObject o = new JsonObject();
        o.addProperty("appPlaybackSpeed", 1.0);
        o.addProperty("rewindForwardTime", 30);
        o.addProperty("rewindBackwardTime", 15);
        merge(o, p.settings);
        return o;
    }

    // ---- lists

    private JsonElement podcasts(Map<String, String> q, Store.Profile caller) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> ids = q.containsKey("id") ? new HashSet<>(Arrays.asList(q.get("id").split(","))) : null;
        boolean mine = "subscription".equals(q.get("type"));
        for (JsonObject p : store.podcasts.values()) {
            String pid = str(p, "id");
            if (ids != null && !ids.contains(pid)) continue;
            if (mine && !me(caller).subscribed.contains(pid)) continue;
            if (!matches(p, q)) continue;
            found.add(p);
        }
        return podcastsOut(page(found, q), caller);
    }

    private JsonElement episodes(Map<String, String> q, Store.Profile caller) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> ids = q.containsKey("id") ? new HashSet<>(Arrays.asList(q.get("id").split(","))) : null;
        boolean mine = "subscription".equals(q.get("type"));
        for (JsonObject e : store.episodes.values()) {
            if (ids != null && !ids.contains(str(e, "id"))) continue;
            if (mine && !me(caller).subscribed.contains(str(e, "podcastId"))) continue;
            if (q.containsKey("podcastId") && !q.get("podcastId").equals(str(e, "podcastId"))) continue;
            if (q.containsKey("duration") && e.get("duration").getAsLong() > Long.parseLong(q.get("duration"))) continue;
            if (q.containsKey("category") && !has(podcast(str(e, "podcastId")), "_categories", q.get("category"))) continue;
            if (q.containsKey("query") && !text(e).contains(q.get("query").toLowerCase(Locale.ROOT))) continue;
            found.add(e);
        }
        return episodesOut(page(order(found, q), q), caller);
    }

    private boolean matches(JsonObject podcast, Map<String, String> q) {
        return (!q.containsKey("category") || has(podcast, "_categories", q.get("category")))
                && (!q.containsKey("query") || text(podcast).contains(q.get("query").toLowerCase(Locale.ROOT)));
    }

    private JsonElement similarPodcasts(JsonObject podcast, Map<String, String> q, Store.Profile caller) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : store.podcasts.values()) {
            if (p == podcast) continue;
            for (JsonElement c : podcast.getAsJsonArray("_categories")) {
                if (has(p, "_categories", c.getAsString())) {
                    found.add(p);
                    break;
                }
            }
        }
        return podcastsOut(limit(found, q), caller);
    }

    private JsonElement similarEpisodes(JsonObject episode, Map<String, String> q, Store.Profile caller) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : store.episodes.values()) if (e != episode && str(e, "podcastId").equals(str(episode, "podcastId"))) found.add(e);
        for (JsonObject e : store.episodes.values()) if (e != episode && !found.contains(e)) found.add(e);
        return episodesOut(limit(found, q), caller);
    }

    private JsonElement discover(Map<String, String> q, Store.Profile caller) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject item : page(store.discover, q)) {
            int type = item.get("type").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            switch (type) {
                case 0: o.add("data", episodeOut(episode(str(item, "episode")), caller)); break;
                case 2: o.add("data", list(byIds(store.compilations, item.get("compilations")), caller)); break;
                case 3: o.add("data", copy(store.banners.get(str(item, "banner")))); break;
                case 5: o.add("data", seriesListOut(byIds(store.series, item.get("series")), caller)); break;
                default: o.add("data", podcastsOut(byIds(store.podcasts, item.get("podcasts")), caller));
            }
            out.add(o);
        }
        return BackendServer.array(out);
    }

    private JsonElement people(JsonObject of) {
        return list(byIds(store.people, of.get("_participants")), null);
    }

    // ---- entity output

    private JsonObject episodeOut(JsonObject e, Store.Profile caller) {
        JsonObject o = copy(e);
        String id = str(e, "id");
        o.addProperty("audioUrl", server.media("media/audio/" + id + ".wav"));
        o.addProperty("isLiked", caller != null && caller.liked.contains(id));
        o.addProperty("likesCount", e.get("likesCount").getAsInt() + count(p -> p.liked.contains(id)));
        o.add("podcast", podcastOut(podcast(str(e, "podcastId")), caller));
        return o;
    }

    private JsonObject podcastOut(JsonObject p, Store.Profile caller) {
        JsonObject o = copy(p);
        String id = str(p, "id");
        int episodes = 0;
        for (JsonObject e : store.episodes.values()) if (str(e, "podcastId").equals(id)) episodes++;
        o.addProperty("episodesCount", episodes);
        o.addProperty("isSubscribed", caller != null && caller.subscribed.contains(id));
        o.addProperty("subscriptionsCount", p.get("subscriptionsCount").getAsInt() + count(x -> x.subscribed.contains(id)));
        return o;
    }

    private JsonObject seriesOut(JsonObject s, Store.Profile caller) {
        JsonObject o = copy(s);
        o.addProperty("isSaved", caller != null && caller.savedSeries.containsKey(str(s, "id")));
        return o;
    }

    /**
     * A series as the series, premium and saved-series endpoints answer it (the app's ChangeEvent):
     * "series" with SeriesData's fields (seriesId, the caller's saved flag and time, -1 when not
     * saved, and the last episode heard, else the first), "trailer" (when the series has one) and
     * "lastEpisode" (that last or first episode), each an episode with its podcast.
     */
    private JsonObject seriesEventOut(JsonObject s, Store.Profile caller) {
        JsonObject series = copy(s);
        String id = str(s, "id");
        series.remove("id");
        series.addProperty("seriesId", id);
        Long savedAt = caller == null ? null : caller.savedSeries.get(id);
        series.addProperty("isSaved", savedAt != null);
        series.addProperty("savedDateTime", savedAt == null ? -1L : savedAt);
        String heard = null;
        JsonArray episodes = s.getAsJsonArray("_episodes");
        for (JsonElement e : episodes) {
            if (caller != null && caller.history.containsKey(e.getAsString())) heard = e.getAsString();
        }
        String last = heard != null ? heard : episodes.get(0).getAsString();
        series.addProperty("lastEpisodeId", last);
        series.addProperty("listenedDuration", 0L);
        JsonObject o = new JsonObject();
        o.add("series", series);
        if (s.has("trailerEpisodeId")) o.add("trailer", withPodcast(episode(str(s, "trailerEpisodeId")), caller));
        o.add("lastEpisode", withPodcast(episode(last), caller));
        return o;
    }

    private JsonArray seriesEventsOut(List<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject s : items) a.add(seriesEventOut(s, caller));
        return a;
    }

    /** {"episode": ..., "podcast": ...}, as the app's ImageData reads it. */
    private JsonObject withPodcast(JsonObject e, Store.Profile caller) {
        JsonObject o = new JsonObject();
        o.add("episode", episodeOut(e, caller));
        o.add("podcast", podcastOut(podcast(str(e, "podcastId")), caller));
        return o;
    }

    private JsonObject themeOut(JsonObject t, Store.Profile caller) {
        JsonObject o = copy(t);
        Long at = caller == null ? null : caller.bookmarks.get(str(t, "id"));
        o.addProperty("isBookmarked", at != null);
        o.addProperty("bookmarkedAt", at == null ? null : date(at));
        return o;
    }

    /** A bookmark as BookmarkRetrofitEntity reads it: the theme, when it was saved, its episode. */
    private JsonObject bookmarkOut(JsonObject t, Store.Profile caller) {
        JsonObject o = themeOut(t, caller);
        o.remove("content");
        o.add("episode", episodeOut(episode(str(t, "episodeId")), caller));
        return o;
    }

    private JsonArray episodesOut(List<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject e : items) a.add(episodeOut(e, caller));
        return a;
    }

    private JsonArray podcastsOut(List<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject p : items) a.add(podcastOut(p, caller));
        return a;
    }

    private JsonArray seriesListOut(List<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject s : items) a.add(seriesOut(s, caller));
        return a;
    }

    private JsonArray themesOut(List<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject t : items) a.add(themeOut(t, caller));
        return a;
    }

    private JsonArray list(Collection<JsonObject> items, Store.Profile caller) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(copy(o));
        return a;
    }

    /** A copy without the server's own keys (those starting with _), media paths made absolute. */
    private JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), absolute(e.getValue()));
        }
        return c;
    }

    private JsonElement absolute(JsonElement v) {
        if (v.isJsonObject()) return copy(v.getAsJsonObject());
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(absolute(e));
            return a;
        }
        boolean media = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("media/");
        return media ? new com.google.gson.JsonPrimitive(server.media(v.getAsString())) : v.deepCopy();
    }

    // ---- look-ups and helpers

    private JsonObject podcast(String id) {
        return found(store.podcasts.get(id), "podcast " + id);
    }

    private JsonObject episode(String id) {
        return found(store.episodes.get(id), "episode " + id);
    }

    private JsonObject series(String id) {
        return found(store.series.get(id), "series " + id);
    }

    private JsonObject compilation(String id) {
        return found(store.compilations.get(id), "compilation " + id);
    }

    private JsonObject theme(String id) {
        return found(store.themes.get(id), "theme " + id);
    }

    private static JsonObject found(JsonObject o, String what) {
        if (o == null) throw new Failure(404000, "No " + what);
        return o;
    }

    private static JsonElement notFound() {
        throw new Failure(404000, "Not found");
    }

    private static List<JsonObject> byIds(Map<String, JsonObject> from, JsonElement ids) {
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) list.add(e.getAsString());
        return byIds(from, list);
    }

    private static List<JsonObject> byIds(Map<String, JsonObject> from, Collection<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) if (from.containsKey(id)) out.add(from.get(id));
        return out;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> order(List<JsonObject> list, Map<String, String> q) {
        if ("-publicationDate".equals(q.get("orderBy"))) {
            list.sort((a, b) -> Long.compare(b.get("publicationDate").getAsLong(), a.get("publicationDate").getAsLong()));
        }
        return list;
    }

    /** The offset/limit page of a list (limit 20 when not given). */
    private <T> List<T> page(List<T> list, Map<String, String> q) {
        total = list.size();
        int offset = Math.max(0, Integer.parseInt(q.getOrDefault("offset", "0")));
        int limit = Math.max(0, Integer.parseInt(q.getOrDefault("limit", "20")));
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }

    private static <T> List<T> limit(List<T> list, Map<String, String> q) {
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        return new ArrayList<>(list.subList(0, Math.min(list.size(), limit)));
    }

    private int count(java.util.function.Predicate<Store.Profile> test) {
        int n = 0;
        for (Store.Profile p : store.accounts.values()) if (test.test(p)) n++;
        for (Store.Profile p : store.anonymous.values()) if (test.test(p)) n++;
        return n;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    private static JsonElement field(JsonObject o, String key) {
        return o.has(key) ? o.get(key).deepCopy() : com.google.gson.JsonNull.INSTANCE;
    }

    private static boolean has(JsonObject o, String key, String value) {
        if (!o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static String text(JsonObject o) {
        return (str(o, "title") + " " + (o.has("description") ? str(o, "description") : "")).toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String string(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
