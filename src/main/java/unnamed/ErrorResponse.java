package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName gives each field's JSON key, so renaming the fields keeps the keys.
 */
public class ErrorResponse {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;
}
