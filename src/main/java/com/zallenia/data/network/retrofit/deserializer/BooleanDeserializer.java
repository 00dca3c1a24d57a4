/*
 * Gson deserializer that reads booleans from loosely typed JSON. It accepts true/false literals,
 * numbers, and the strings "true" or "false" in any letter case. The lenient flag decides whether
 * unreadable input yields null or false.
 */
package com.zallenia.data.network.retrofit.deserializer;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

public class BooleanDeserializer implements JsonDeserializer {

    public final boolean lenient;

    public BooleanDeserializer(boolean lenient) {
        this.lenient = lenient;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseBoolean(json);
    }

    public Boolean parseBoolean(JsonElement json) throws JsonParseException {
        // Missing elements, JSON null, arrays and objects all land here: strict mode returns null,
        // lenient mode returns false.
        if (json == null || json instanceof JsonNull || !(json instanceof JsonPrimitive)) {
            if (!lenient) return null;
            else return false;
        }

        if (json instanceof JsonPrimitive) {
            JsonPrimitive value = json.getAsJsonPrimitive();

            if (value.isBoolean()) {
                return json.getAsBoolean();
            } else if (value.isNumber()) {
                // Only a value whose int conversion equals 1 is true: 1 gives true, 0 and 2 give
                // false, and 1.5 truncates to 1 and gives true.
                return json.getAsInt() == 1;
            } else if (value.isString()) {
                // The match ignores case, so "TRUE" is true. A string such as "1" or "yes" matches
                // neither word, giving false when lenient and falling through to null otherwise.
                if (json.getAsString().equalsIgnoreCase("true"))
                    return true;
                else if (json.getAsString().equalsIgnoreCase("false"))
                    return false;
                else if (lenient)
                    return false;
            } else if (lenient) {
                return false;
            }
        } else if (lenient) {
            return false;
        }
        return null;
    }
}
