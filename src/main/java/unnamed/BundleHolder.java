/*
 * Holds a string-keyed value map and converts it to an Android Bundle through a new BundleMapper
 * on each toBundle call.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public class BundleHolder {
    public final Map<String, Object> values;

    public BundleHolder(Map<String, Object> values) {
        this.values = values;
    }

    public Bundle toBundle() {
        Map<String, Object> data = this.values;
        Object result = new BundleMapper().map(data);
        return (Bundle) result;
    }
}
