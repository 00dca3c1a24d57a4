/*
 * Exception with a fixed message saying the deserialization context for nested objects is null; it
 * takes no arguments.
 */
package com.zallenia.analytics.exception.general;

import com.zallenia.analytics.exception.AnalyticJsonParseException;

/**
 * Throws when the deserialization context for inner objects is null.
 */
public class AnalyticDeserializationContextException extends AnalyticJsonParseException {

    //============================================================================================
    //                                       Init
    //============================================================================================
    public AnalyticDeserializationContextException() {
        // The leading newline puts the text on its own line after the class name in
        // Throwable.toString output.
        super("\n DeserializationContext is null for deserialization inner objects");
    }
}
