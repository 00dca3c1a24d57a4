/*
 * A plain holder that pairs a title with a list of string values.
 */
package unnamed;

import java.util.List;

public class StringListHolder {
    public String title;

    public List<String> values;
}
