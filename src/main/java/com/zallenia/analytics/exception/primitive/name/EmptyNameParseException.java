/*
 * Exception for an empty deserialized name; the no-argument constructor uses only the fixed
 * event-mapper hint, and the other places the caller's text in front of it.
 */
package com.zallenia.analytics.exception.primitive.name;

import com.zallenia.analytics.exception.AnalyticJsonParseException;

/**
 * Thrown when a deserialized name is empty.
 */
public class EmptyNameParseException extends AnalyticJsonParseException {

    //============================================================================================
    //                                       Init
    //============================================================================================
    public EmptyNameParseException() {
        super("\nEmpty name deserialization exception. Check your @analytic_name@_event_mapper.\n  Problem should be in one of $event_name$'s json objects or $event_properties$.$mapped_names$ json objects");
    }

    public EmptyNameParseException(String message) {
        // message must not be null, because concat is called on it and a null reference throws
        // NullPointerException.
        super(message.concat("\nEmpty name deserialization exception. Check your @analytic_name@_event_mapper.\n  Problem should be in one of $event_name$'s json objects or $event_properties$.$mapped_names$ json objects"));
    }
}
