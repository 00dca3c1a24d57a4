/*
 * Turns a JSON object with "event_name" and "event_properties" into an EventSwapInfo. The name is
 * parsed by AnalyticsEventParser and is required, while the properties are optional; deserialize
 * routes straight to the same parse.
 */
package com.zallenia.analytics.deserialization.deserializer;

import com.zallenia.analytics.deserialization.AnalyticJsonDeserializer;
import com.zallenia.analytics.exception.AnalyticJsonParseException;

import java.lang.reflect.Type;

import unnamed.AnalyticJsonDeserializerSupport;
import unnamed.AnalyticsEventParser;
import unnamed.EventProperties;
import unnamed.EventSwapInfo;
import unnamed.JsonParseContext;
import unnamed.JsonTreeNode;
import unnamed.MappedName;

public class EventSwapInfoDeserializer implements AnalyticJsonDeserializer {

    /**
     * Returns null when the name is missing or fails to parse, since any exception in the outer
     * block is caught; a missing or bad "event_properties" only falls back to
     * EventProperties.EMPTY.
     */
    public EventSwapInfo parseEventSwapInfo(JsonTreeNode json) {
        EventSwapInfo result;
        try {
            MappedName eventNameId = AnalyticsEventParser
                    .parseName(json.asObject().get("event_name").asObject());
            EventProperties eventProperties;
            try {
                eventProperties = AnalyticsEventParser
                        .parseProperties(json.asObject().get("event_properties").asObject());
            }
            catch (Exception e) {
                eventProperties = EventProperties.EMPTY;
            }
            result = new EventSwapInfo(eventNameId, eventProperties);
        }
        catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    public Object deserialize(JsonTreeNode json, JsonParseContext typeOfT)
            throws AnalyticJsonParseException {
        return parseEventSwapInfo(json);
    }

    @Override
    public Object deserializeTree(JsonTreeNode json, Type type, JsonParseContext context) {
        // Tree-based entry point, delegated to the shared support helper together with this
        // deserializer.
        return AnalyticJsonDeserializerSupport.deserializeTree(this, json, type, context);
    }

}
