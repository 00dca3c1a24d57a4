/*
 * Turns Gson JSON from an analytics config into EventName and EventProperties objects, beside
 * small checks for empty strings, lists and maps, event names, emails and password length.
 * parseEventName and the mapped_names and additional lists each build a fresh Gson with a custom
 * deserializer and swallow its exceptions, while the ignored list uses plain Gson and lets them
 * through. parseName and parseProperties take a JsonTreeNode, read its element as a JsonObject and
 * delegate to the matching parser.
 */
package unnamed;

import android.util.Patterns;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.zallenia.analytics.deserialization.deserializer.primitive.AdditionalPropertyDeserializer;
import com.zallenia.analytics.deserialization.deserializer.primitive.NameDeserializer;
import com.zallenia.analytics.exception.AnalyticJsonParseException;
import com.zallenia.analytics.exception.primitive.name.NameStructureException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsEventParser {
    /**
     * An JsonNull input, a deserializer exception and a null result all end in the same
     * NameStructureException, so callers cannot tell them apart.
     */
    public static EventName parseEventName(JsonObject userProperties) throws AnalyticJsonParseException {
        if (!((Object) userProperties instanceof JsonNull)) {
            EventName analyticsName;
            try {
                GsonBuilder builder = new GsonBuilder();
                // Registering NameDeserializer for EventName makes fromJson hand the whole object
                // to it rather than map fields by reflection; the same registration is repeated in
                // parseEventProperties for mapped_names elements.
                builder.registerTypeAdapter(EventName.class, new NameDeserializer());
                analyticsName = (EventName) builder.create().fromJson(userProperties, new TypeToken<EventName>() {
                }.getType());
            } catch (Exception e) {
                analyticsName = null;
            }
            if (analyticsName != null) {
                return analyticsName;
            }
        }
        throw new NameStructureException("event_name json object is absent");
    }

    /**
     * A missing or JsonNull-valued key leaves its list as a new mutable ArrayList. A failed or empty
     * parse of mapped_names or additional gives the immutable Collections.emptyList() instead.
     */
    public static EventProperties parseEventProperties(JsonObject userProperties) throws AnalyticJsonParseException {
        if ((Object) userProperties instanceof JsonNull) {
            throw new NameStructureException("event_properties json object is absent ");
        }
        List mappedNamesDeserialized = new ArrayList<>();
        JsonElement jsonElement1 = userProperties.get("mapped_names");
        if (jsonElement1 != null && !(jsonElement1 instanceof JsonNull)) {
            List obj;
            // getAsJsonArray throws IllegalStateException when mapped_names holds an object or a
            // primitive; this runs before the try, so that error reaches the caller instead of
            // becoming an empty list.
            JsonArray mappedNames = jsonElement1.getAsJsonArray();
            // A present mapped_names holding JsonNull fails the whole call, unlike ignored, which falls
            // back to an empty list.
            if ((Object) mappedNames instanceof JsonNull) {
                throw new NameStructureException("event_name json object is absent");
            }
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(EventName.class, new NameDeserializer());
                // The token's b field gives fromJson the list's element type, so every
                // mapped_names entry is built through NameDeserializer.
                obj = (List) builder.create().fromJson(mappedNames, new MappedNamesToken().b);
            } catch (Exception e) {
                obj = null;
            }
            if (AnalyticsEventParser.isEmptyList(obj)) {
                obj = Collections.emptyList();
            }
            mappedNamesDeserialized = obj;
        }
        List ignoredDeserialized = new ArrayList<>();
        JsonElement jsonElement3 = userProperties.get("ignored");
        if (!(jsonElement3 == null || (jsonElement3 instanceof JsonNull))) {
            // As with mapped_names, a non-array ignored value makes getAsJsonArray throw.
            JsonArray ignored = jsonElement3.getAsJsonArray();
            if ((Object) ignored instanceof JsonNull) {
                ignoredDeserialized = new ArrayList<>();
            } else {
                // Not guarded: parse failures of the ignored list propagate
                ignoredDeserialized = (List) new GsonBuilder().create().fromJson(ignored, new IgnoredNamesToken().b);
            }
        }
        List additionalProperties = new ArrayList<>();
        JsonElement additionalJson = userProperties.get("additional");
        if (!(additionalJson == null || (additionalJson instanceof JsonNull))) {
            List additionalDeserialized;
            JsonArray additional = additionalJson.getAsJsonArray();
            // As with mapped_names, an JsonNull value under a present key is an error, not an empty
            // list.
            if ((Object) additional instanceof JsonNull) {
                throw new NameStructureException("addition json object is absent");
            }
            try {
                GsonBuilder builder = new GsonBuilder();
                // Each element of the additional array goes through
                // AdditionalPropertyDeserializer; an object or primitive under additional still
                // fails at getAsJsonArray above, outside the try.
                builder.registerTypeAdapter(AdditionalProperty.class, new AdditionalPropertyDeserializer());
                additionalDeserialized = (List) builder.create().fromJson(additional, new AdditionalPropertiesToken().b);
            } catch (Exception e) {
                additionalDeserialized = null;
            }
            if (AnalyticsEventParser.isEmptyList(additionalDeserialized)) {
                additionalDeserialized = Collections.emptyList();
            }
            additionalProperties = additionalDeserialized;
        }
        // mappedNamesDeserialized and additionalProperties are never null here, since each is a
        // new list, a parse result checked by isEmptyList, or emptyList.
        return new EventProperties(mappedNamesDeserialized, ignoredDeserialized, additionalProperties);
    }

    public static boolean isNullOrEmpty(CharSequence string) {
        // null and zero length count as empty; "  " has length 2, so a blank string is not empty.
        return string == null || string.length() == 0;
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isEmptyMap(Map<String, Object> map) {
        if (map == null || map.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isValidEventName(String text) {
        // Rejects empty input and the undefined_analytic_name placeholder; any other text, even "
        // ", is accepted.
        if (isNullOrEmpty(text) || "undefined_analytic_name".equals(text)) {
            return false;
        }
        return true;
    }

    public static boolean isValidEmail(String text) {
        if (ValidationUtils.isEmptyText(text)) {
            return false;
        }
        if (text.trim().length() < 3) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    public static boolean hasMinimumLength(String password) {
        if (ValidationUtils.isEmptyText(password)) {
            return false;
        }
        // Length is counted after trimming: " abcdefg " trims to 7 characters and fails, while
        // "abcdefgh" passes.
        return password.trim().length() >= 8;
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** The config's "event_name" object as its name pair (see parseEventName). */
    public static MappedName parseName(JsonTreeNode json) throws AnalyticJsonParseException {
        // getAsJsonObject throws IllegalStateException if the node's element is not an object, and
        // the cast to MappedName throws ClassCastException if NameDeserializer returns another
        // EventName kind.
        return (MappedName) parseEventName(json.element.getAsJsonObject());
    }

    /** The config's "event_properties" object (see parseEventProperties). */
    public static EventProperties parseProperties(JsonTreeNode json) throws AnalyticJsonParseException {
        return parseEventProperties(json.element.getAsJsonObject());
    }
}
