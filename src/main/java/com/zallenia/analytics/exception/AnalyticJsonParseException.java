/*
 * Root of the analytics parse exceptions; extending Gson's unchecked JsonParseException lets every
 * subclass be thrown from Gson deserializers without being declared.
 */
package com.zallenia.analytics.exception;

import com.google.gson.JsonParseException;

public class AnalyticJsonParseException extends JsonParseException {

    //============================================================================================
    //                                       Init
    //============================================================================================
    public AnalyticJsonParseException(String message) {
        super(message);
    }
}
