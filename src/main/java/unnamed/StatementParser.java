package unnamed;

import com.google.gson.Gson;

/** Reads a statement from its Remote Config JSON ({"title": ..., "text": ...}); null when absent or unreadable. */
public final class StatementParser {
    private StatementParser() {
    }

    public static Statement parse(String json) {
        if (AppUtils.isEmptyText(json)) {
            return null;
        }
        try {
            Statement statement = new Gson().fromJson(json, Statement.class);
            return statement == null || statement.text == null ? null : statement;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
