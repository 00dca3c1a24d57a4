package unnamed;

/**
 * An error the backend answered with (its code, e.g. 409004 "email taken", and message), or one of
 * the app's own (ErrorCodes).
 */
public class ApiError {

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{\"ApiError\":{\"code\":\"" + code + "\", \"message\":\"" + message + "\"}}";
    }
}
