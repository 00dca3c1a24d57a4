package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** The Gson type of the "ignored" list of an analytics config (b). */
public class IgnoredNamesToken extends TypeToken<List<String>> {
    public final Type b = getType();
}
