/*
 * Contract for analytics deserializers: a deserialize method that takes a parsed JSON tree node
 * and may throw AnalyticJsonParseException.
 */
package com.zallenia.analytics.deserialization;

import com.zallenia.analytics.exception.AnalyticJsonParseException;

import unnamed.JsonParseContext;
import unnamed.JsonTreeDeserializer;
import unnamed.JsonTreeNode;

public interface AnalyticJsonDeserializer<T> extends JsonTreeDeserializer<T> {

    T deserialize(JsonTreeNode json, JsonParseContext typeOfT)  throws AnalyticJsonParseException;

}
