package unnamed;

/**
 * Stands in for the Facebook SDK's LoggingBehavior: the log categories a social SDK copy may turn
 * on (AppGlobals.loggingCategories); none is turned on here.
 */
public enum LoggingCategory {
}
