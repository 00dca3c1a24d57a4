package unnamed;

import com.google.gson.JsonElement;

/** One claim of a decoded access token. */
public class nq {
    public final JsonElement value;

    public nq(JsonElement value) {
        this.value = value;
    }

    /** The claim as text, null when it is not a plain value. */
    public String a() {
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
