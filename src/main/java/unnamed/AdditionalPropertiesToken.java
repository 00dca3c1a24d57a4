package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/** The Gson type of the "additional" list of an analytics config (b). */
public class AdditionalPropertiesToken extends TypeToken<List<AdditionalProperty>> {
    public final Type b = getType();
}
