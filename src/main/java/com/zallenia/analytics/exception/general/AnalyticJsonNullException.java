/*
 * Exception with a fixed message saying the JSON is null or a JSON null; it has only a no-argument
 * constructor and carries no cause.
 */
package com.zallenia.analytics.exception.general;

import com.zallenia.analytics.exception.AnalyticJsonParseException;

/**
 * Throws when json object is null or nullJson
 */
public class AnalyticJsonNullException extends AnalyticJsonParseException {

    //============================================================================================
    //                                       Init
    //============================================================================================
    public AnalyticJsonNullException() {
        super("\n Json is null or nullJson");
    }
}
