package unnamed;

import java.util.List;

/** A list of strings that an adapter shows (StringListModel passes its entries here). */
public class BaseStringAdapter {
    public final List<String> entries;

    public BaseStringAdapter(List<String> entries) {
        this.entries = entries;
    }
}
