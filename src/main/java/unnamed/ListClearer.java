/*
 * Empties the List passed to a(Object); any other argument fails the cast with ClassCastException.
 */
package unnamed;

import java.util.List;

public class ListClearer implements m00.e {
    @Override
    public void a(Object object) {
        ((List) object).clear();
    }
}
