package unnamed;

import android.util.Patterns;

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
     * An su3 input, a deserializer exception and a null result all end in the same
     * NameStructureException, so callers cannot tell them apart.
     */
    public static EventName parseEventName(tu3 userProperties) throws AnalyticJsonParseException {
        if (!((Object) userProperties instanceof su3)) {
            EventName analyticsName;
            try {
                mu3 builder = new mu3();
                builder.b(EventName.class, new NameDeserializer());
                // Any exception from deserialization is swallowed here and turned into null.
                analyticsName = (EventName) builder.a().c(userProperties, new jw3<EventName>() {
                }.b);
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
     * A missing or su3-valued key leaves its list as a new mutable ArrayList. A failed or empty
     * parse of mapped_names or additional gives the immutable Collections.emptyList() instead.
     */
    public static EventProperties parseEventProperties(tu3 userProperties) throws AnalyticJsonParseException {
        if ((Object) userProperties instanceof su3) {
            throw new NameStructureException("event_properties json object is absent ");
        }
        List mappedNamesDeserialized = new ArrayList<>();
        ru3 jsonElement1 = userProperties.u("mapped_names");
        if (jsonElement1 != null && !(jsonElement1 instanceof su3)) {
            List obj;
            ou3 mappedNames = jsonElement1.i();
            // A present mapped_names holding su3 fails the whole call, unlike ignored, which falls
            // back to an empty list.
            if ((Object) mappedNames instanceof su3) {
                throw new NameStructureException("event_name json object is absent");
            }
            try {
                mu3 builder = new mu3();
                builder.b(EventName.class, new NameDeserializer());
                obj = (List) builder.a().c(mappedNames, new MappedNamesToken().b);
            } catch (Exception e) {
                obj = null;
            }
            // A parse failure and an empty array both end up as the same empty list.
            if (AnalyticsEventParser.isEmptyList(obj)) {
                obj = Collections.emptyList();
            }
            mappedNamesDeserialized = obj;
        }
        List ignoredDeserialized = new ArrayList<>();
        ru3 jsonElement3 = userProperties.u("ignored");
        if (!(jsonElement3 == null || (jsonElement3 instanceof su3))) {
            ou3 ignored = jsonElement3.i();
            if ((Object) ignored instanceof su3) {
                ignoredDeserialized = new ArrayList<>();
            } else {
                // Not guarded: parse failures of the ignored list propagate
                ignoredDeserialized = (List) new mu3().a().c(ignored, new IgnoredNamesToken().b);
            }
        }
        List additionalProperties = new ArrayList<>();
        ru3 additionalJson = userProperties.u("additional");
        if (!(additionalJson == null || (additionalJson instanceof su3))) {
            List additionalDeserialized;
            ou3 additional = additionalJson.i();
            // As with mapped_names, an su3 value under a present key is an error, not an empty
            // list.
            if ((Object) additional instanceof su3) {
                throw new NameStructureException("addition json object is absent");
            }
            try {
                mu3 builder = new mu3();
                builder.b(AdditionalProperty.class, new AdditionalPropertyDeserializer());
                additionalDeserialized = (List) builder.a().c(additional, new AdditionalPropertiesToken().b);
            } catch (Exception e) {
                additionalDeserialized = null;
            }
            if (AnalyticsEventParser.isEmptyList(additionalDeserialized)) {
                additionalDeserialized = Collections.emptyList();
            }
            additionalProperties = additionalDeserialized;
        }
        return new EventProperties(mappedNamesDeserialized, ignoredDeserialized, additionalProperties);
    }

    public static boolean isNullOrEmpty(CharSequence string) {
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

    /**
     * The placeholder name "undefined_analytic_name" counts as invalid, the same as null or empty.
     */
    public static boolean isValidEventName(String text) {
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
        // Surrounding whitespace does not count: "  abcdefg  " trims to 7 characters and fails.
        return password.trim().length() >= 8;
    }
}
