package unnamed;

import com.zallenia.data.network.net_exception.NetException;

/** Turns a failed request into the error the screens show: the server's code and message. */
public final class ErrorMapper {
    private static final ErrorMapper INSTANCE = new ErrorMapper();

    public static ErrorMapper getInstance() {
        return INSTANCE;
    }

    public ApiError map(NetException exception) {
        String message = exception.netErrorMessage != null ? exception.netErrorMessage : exception.netMessage;
        return new ApiError(exception.netErrorCode, message);
    }
}
