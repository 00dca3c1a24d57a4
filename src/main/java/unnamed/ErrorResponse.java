package unnamed;

/**
 * JsonName gives each field's JSON key, so renaming the fields keeps the keys.
 */
public class ErrorResponse {

    @JsonName("code")
    public int code;

    @JsonName("message")
    public String message;
}
