/*
 * Parses one additional analytics property, an object with "name", "value", "type" and
 * "type_code", into an AdditionalPropertyEntity whose type is 0 boolean, 1 integer, 2 string or 3
 * double. The type is worked out from both the type name and the numeric code, then the value is
 * read with the matching accessor. Failures in the checks and value reads come out as
 * EmptyAdditionalPropertyParseException.
 */
package com.zallenia.analytics.deserialization.deserializer.primitive;

import android.annotation.SuppressLint;

import com.zallenia.analytics.deserialization.AnalyticJsonDeserializer;
import com.zallenia.analytics.exception.AnalyticJsonParseException;
import com.zallenia.analytics.exception.primitive.additional_property.EmptyAdditionalPropertyParseException;

import java.lang.reflect.Type;

import unnamed.AdditionalPropertyEntity;
import unnamed.AnalyticJsonDeserializerSupport;
import unnamed.AnalyticsEventParser;
import unnamed.JsonParseContext;
import unnamed.JsonTreeNode;
import unnamed.JsonTreeNull;

public class AdditionalPropertyDeserializer implements
        AnalyticJsonDeserializer {

    @SuppressLint("SwitchIntDef")
    public AdditionalPropertyEntity parseAdditionalProperty(JsonTreeNode json)
            throws AnalyticJsonParseException {
        // All four fields must be present and not JSON null, even though only one of "type" and
        // "type_code" ends up deciding the type.
        JsonTreeNode nameJson = json.asObject().get("name");
        JsonTreeNode valueJson = json.asObject().get("value");
        JsonTreeNode typeJson = json.asObject().get("type");
        JsonTreeNode typeCodeJson = json.asObject().get("type_code");
        if (nameJson == null || nameJson instanceof JsonTreeNull
                || valueJson == null || valueJson instanceof JsonTreeNull
                || typeJson == null || typeJson instanceof JsonTreeNull
                || typeCodeJson == null || typeCodeJson instanceof JsonTreeNull) {
            throw new EmptyAdditionalPropertyParseException();
        }
        else {
            int propertyType;
            int propertyTypeFlag;
            // Maps the type name to the same codes that "type_code" uses; an unknown or null name
            // gives -1.
            String typeName = typeJson.asString();
            if (typeName != null) {
                switch (typeName) {
                    case "integer":
                        propertyTypeFlag = 1;
                        break;
                    case "double":
                        propertyTypeFlag = 3;
                        break;
                    case "string":
                        propertyTypeFlag = 2;
                        break;
                    case "boolean":
                        propertyTypeFlag = 0;
                        break;
                    default:
                        propertyTypeFlag = -1;
                        break;
                }
            }
            else {
                propertyTypeFlag = -1;
            }
            // Only codes 0 to 3 are kept and any other code becomes -1; asInt is called outside
            // the try blocks below, so whatever it throws here is not rewrapped.
            switch (typeCodeJson.asInt()) {
                case 1:
                    propertyType = 1;
                    break;
                case 3:
                    propertyType = 3;
                    break;
                case 2:
                    propertyType = 2;
                    break;
                case 0:
                    propertyType = 0;
                    break;
                default:
                    propertyType = -1;
                    break;
            }
            // A recognized "type" name takes precedence over "type_code"
            if (propertyTypeFlag != propertyType && propertyTypeFlag != -1) {
                propertyType = propertyTypeFlag;
            }
            switch (propertyType) {
                case 1:
                    // The empty-name check throws inside the try, so the catch rewraps it with the
                    // same message; a value that cannot be read as an int is rewrapped the same
                    // way.
                    try {
                        String integerName = nameJson.asString();
                        int integerValue = valueJson.asInt();
                        if (AnalyticsEventParser.isEmpty(integerName)) {
                            throw new EmptyAdditionalPropertyParseException("\n" +
                                    "Invalid type. Check all integer entities\n" +
                                    "type_code=1");
                        }
                        return new AdditionalPropertyEntity(integerName, 1, integerValue);
                    }
                    catch (Exception e) {
                        throw new EmptyAdditionalPropertyParseException(e.getMessage());
                    }
                case 2:
                    try {
                        String stringName = nameJson.asString();
                        String stringValue = valueJson.asString();
                        // Strings are the only type whose value must also be non-empty.
                        if (AnalyticsEventParser.isEmpty(stringName)
                                || AnalyticsEventParser.isEmpty(stringValue)) {
                            throw new EmptyAdditionalPropertyParseException("\n" +
                                    "Invalid type. Check all string entities\n" +
                                    "type_code=2");
                        }
                        return new AdditionalPropertyEntity(stringName, 2, stringValue);
                    }
                        catch (Exception e) {
                            throw new EmptyAdditionalPropertyParseException(e.getMessage());
                        }
                case 3:
                    try {
                        String doubleName = nameJson.asString();
                        // The double and boolean branches follow the integer branch: only the name
                        // is checked for emptiness.
                        double doubleValue = valueJson.asDouble();
                        if (AnalyticsEventParser.isEmpty(doubleName)) {
                            throw new EmptyAdditionalPropertyParseException("\n" +
                                    "Invalid type. Check all double entities\n" +
                                    "type_code=3");
                        }
                        return new AdditionalPropertyEntity(doubleName, 3, doubleValue);
                    }
                        catch (Exception e) {
                            throw new EmptyAdditionalPropertyParseException(e.getMessage());
                        }
                case 0:
                    try {
                        String booleanName = nameJson.asString();
                        boolean booleanValue = valueJson.asBoolean();
                        if (AnalyticsEventParser.isEmpty(booleanName)) {
                            throw new EmptyAdditionalPropertyParseException("\n" +
                                    "Invalid type. Check all boolean entities\n" +
                                    "type_code=0");
                        }
                        return new AdditionalPropertyEntity(booleanName, 0, booleanValue);
                    }
                        catch (Exception e) {
                            throw new EmptyAdditionalPropertyParseException(e.getMessage());
                        }
                default:
                    // Reached when neither the type name nor the code yields a type from 0 to 3.
                    throw new EmptyAdditionalPropertyParseException("Undefined " +
                            "additional property type");
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public Object deserialize(JsonTreeNode json, JsonParseContext typeOfT)
            throws AnalyticJsonParseException {
        // Returns the parsed entity as Object to match the raw interface.
        return parseAdditionalProperty(json);
    }

    @Override
    public Object deserializeTree(JsonTreeNode json, Type type, JsonParseContext context) {
        return AnalyticJsonDeserializerSupport.deserializeTree(this, json, type, context);
    }

}
