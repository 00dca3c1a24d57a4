package com.zallenia.analytics.exception;

import unnamed.Texts;

/**
 * Throws when some nested structure is broken. Check composite object names in the config files.
 */
public class StructureException extends AnalyticJsonParseException {
    public StructureException(String message) {
        // The caller's message is passed first, and the hint about composite object names second.
        super(Texts.concat(message,
                "\nSomething went wrong with object deserialize name.\nYou should check composite object names in config files"));
    }
}
