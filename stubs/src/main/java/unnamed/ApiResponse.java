package unnamed;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphResponse: the JSON body, null when there is none. */
public class ApiResponse {
    public final JSONObject jsonObject;

    public ApiResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
