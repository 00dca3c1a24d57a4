/*
 * Structure error with a fixed text for an unrecognised additional-property object name;
 * StructureException adds its config-file hint.
 */
package com.zallenia.analytics.exception.primitive.additional_property;

import com.zallenia.analytics.exception.StructureException;

public class AdditionalPropertyStructureException extends StructureException {
    public AdditionalPropertyStructureException() {
        super("\nCouldn't recognize additional json object deserialize name");
    }
}
