/*
 * Carries the empty-name hint about the event mapper config for additional-property parsing; the
 * no-argument constructor uses the hint alone, and the other combines a caller message with the
 * same hint.
 */
package com.zallenia.analytics.exception.primitive.additional_property;

import com.zallenia.analytics.exception.AnalyticJsonParseException;

import unnamed.Texts;

/**
 * Thrown when a deserialized name is empty.
 */
public class EmptyAdditionalPropertyParseException extends AnalyticJsonParseException {

    //============================================================================================
    //                                       Init
    //============================================================================================
    public EmptyAdditionalPropertyParseException() {
        super("\nEmpty name deserialization exception. Check your @analytic_name@_event_mapper.\n  Problem should be in one of $event_name$'s json objects or $event_properties$.$mapped_names$ json objects");
    }

    public EmptyAdditionalPropertyParseException(String message) {
        // Texts.concat joins the caller's message and the hint; the hint starts with a newline so
        // it begins a fresh line after the caller's text.
        super(Texts.concat(message,
                "\nEmpty name deserialization exception. Check your @analytic_name@_event_mapper.\n  Problem should be in one of $event_name$'s json objects or $event_properties$.$mapped_names$ json objects"));
    }
}
