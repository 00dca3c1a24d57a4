/*
 * Gson payload holding one id, read from the JSON field id_str.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IdPayload {
    @SerializedName("id_str")
    public String idStr;
}
