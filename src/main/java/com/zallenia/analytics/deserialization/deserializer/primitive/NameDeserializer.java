/*
 * Parses the "original_name" and "mapped_name" pair of an analytics event into a MappedName. Both
 * fields must be present, not JSON null and non-empty; otherwise an EmptyNameParseException is
 * thrown, whose message names the failing field when it is empty.
 */
package com.zallenia.analytics.deserialization.deserializer.primitive;

import com.zallenia.analytics.deserialization.AnalyticJsonDeserializer;
import com.zallenia.analytics.exception.AnalyticJsonParseException;
import com.zallenia.analytics.exception.primitive.name.EmptyNameParseException;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.AnalyticJsonDeserializerSupport;
import unnamed.AnalyticsEventParser;
import unnamed.JsonParseContext;
import unnamed.JsonTreeNode;
import unnamed.JsonTreeNull;
import unnamed.MappedName;

public class NameDeserializer implements AnalyticJsonDeserializer {

    public MappedName parseName(JsonTreeNode json) throws JsonParseException {
        JsonTreeNode originalNameJson = json.asObject().get("original_name");
        JsonTreeNode mappedNameJson = json.asObject().get("mapped_name");
        // A missing key and an explicit JSON null are rejected together, without saying which
        // field was absent.
        if (originalNameJson == null || originalNameJson instanceof JsonTreeNull
                || mappedNameJson == null || mappedNameJson instanceof JsonTreeNull) {
            throw new EmptyNameParseException();
        }
        else {
            String originalName = originalNameJson.asString();
            String mappedName = mappedNameJson.asString();
            // original_name is checked before mapped_name, so when both are empty the message
            // points at original_name.
            if (AnalyticsEventParser.isEmpty(originalName)) {
                throw new EmptyNameParseException("Problem defined in original_name field");
            }
            if (AnalyticsEventParser.isEmpty(mappedName)) {
                throw new EmptyNameParseException("Problem defined in mapped_name field");
            }
            return new MappedName(originalName, mappedName);
        }
    }

    @Override
    public Object deserialize(JsonTreeNode json, JsonParseContext typeOfT)
            throws AnalyticJsonParseException {
        return parseName(json);
    }

    @Override
    public Object deserializeTree(JsonTreeNode json, Type type, JsonParseContext context) {
        // Tree-based entry point, handed to the shared support helper together with this
        // deserializer.
        return AnalyticJsonDeserializerSupport.deserializeTree(this, json, type, context);
    }

}
