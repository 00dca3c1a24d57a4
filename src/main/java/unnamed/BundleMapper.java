/*
 * Turns a Map into an Android Bundle. a() returns an empty Bundle. b() copies each entry using the
 * typed put that matches the value's runtime class. c() passes this mapper and the map to
 * MapConverters.a.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class BundleMapper implements BundleFactory {

    @Override
    public Object a() {
        return new Bundle();
    }

    @Override
    public Object c(Map data) {
        return MapConverters.a(this, data);
    }

    @Override
    public Object b(Map data) {
        Bundle bundle = new Bundle();

        Set<Map.Entry> entrySet = data.entrySet();
        for (Map.Entry entry : entrySet) {
            // Every key must be a String, or this cast throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Any other value, including null, is stored as String.valueOf text, so a null
                // value becomes the string "null".
                bundle.putString(key, String.valueOf(value));
            }
        }

        return bundle;
    }

}
