package unnamed;

import java.util.ArrayList;

/**
 * The theses of a series, as the series JSON lists them (Gson fills it from the array).
 */
public class ThesisTitles extends ArrayList<String> {
}
