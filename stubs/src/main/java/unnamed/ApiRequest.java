package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's GraphRequest. The Graph API can't be reached here, so a request
 * answers with an empty response (no JSON body).
 */
public class ApiRequest {
    public final String graphPath;
    public Bundle parameters = new Bundle();
    public boolean skipClientToken;

    public ApiRequest(String graphPath) {
        this.graphPath = graphPath;
    }

    public static ApiRequest newRequest(Object accessToken, String graphPath, Object callback) {
        return new ApiRequest(graphPath);
    }

    public ApiResponse executeAndWait() {
        return new ApiResponse(null);
    }
}
