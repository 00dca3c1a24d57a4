package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Type token for maps of String to String.
 */
public class StringMapTypeToken extends TypeToken<Map<String, String>> {

    /**
     * Subclassing fixes Map<String, String> in the generic superclass; the provider is not kept.
     */
    public StringMapTypeToken(Object provider) {}
}
