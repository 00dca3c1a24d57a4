/*
 * String list model that only passes its entries to BaseStringAdapter.
 */
package unnamed;

import java.util.List;

public class StringListModel extends BaseStringAdapter {
 	public StringListModel(List<String> entries) {
 		super(entries);
 	}
}
