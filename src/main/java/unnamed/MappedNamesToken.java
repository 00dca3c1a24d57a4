package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** The Gson type of the "mapped_names" list of an analytics config (b). */
public class MappedNamesToken extends TypeToken<List<EventName>> {
    public final Type b = getType();
}
