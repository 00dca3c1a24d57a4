/*
 * Structure error for an unrecognised name object; the message and this class's text go to
 * Texts.concat, then StructureException concatenates its config hint.
 */
package com.zallenia.analytics.exception.primitive.name;

import com.zallenia.analytics.exception.StructureException;

import unnamed.Texts;

public class NameStructureException extends StructureException {
    public NameStructureException() {
        super("\nCouldn't recognize name json object deserialize name");
    }

    public NameStructureException(String message) {
        super(Texts.concat(message, "\nCouldn't recognize name json object deserialize name"));
    }
}
