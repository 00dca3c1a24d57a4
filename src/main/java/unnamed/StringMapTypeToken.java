package unnamed;

import java.util.Map;

/**
 * Type token for maps of String to String.
 */
public class StringMapTypeToken extends GenericType<Map<String, String>> {

    /**
     * Subclassing fixes Map<String, String> in the generic superclass; the provider is not kept.
     */
    public StringMapTypeToken(MapTypeProvider provider) {}
}
