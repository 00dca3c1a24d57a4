package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Checks the server's analytics info (GET users/me/info) before it is stored; authorization_info
 * keeps the sign-in provider as a number (its place in AUTH_TYPES, 0 when unknown).
 */
public class AnalyticPropertiesMapper implements Mapper<UserInfoEntity, UserInfoEntity> {
    public static final Object lock = new Object();
    public static AnalyticPropertiesMapper instance;

    static final List<String> AUTH_TYPES = Arrays.asList("email", "google", "facebook", "twitter", "apple");

    @Override
    public UserInfoEntity map(UserInfoEntity info) {
        if (info == null || Checks.isEmptyText(info.id)) {
            throw new IllegalArgumentException("No user info");
        }
        return info;
    }

    static int authTypeCode(String authType) {
        return AUTH_TYPES.indexOf(authType) + 1;
    }

    static String authTypeName(Integer code) {
        return code == null || code < 1 || code > AUTH_TYPES.size() ? null : AUTH_TYPES.get(code - 1);
    }
}
