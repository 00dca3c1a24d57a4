package unnamed;

/**
 * Removes the signed-out listener's rows: the account, the entitlements, the analytics info and
 * the listener's own data (queue, likes, history, bookmarks, saved series, subscriptions); the
 * content stays. The Firebase tokens stay, as they do in the preferences.
 */
public class ClearUserDataTask implements Runnable {
    /** The listener's lists and the actions not yet sent (they would go out under the next session). */
    static final String[] PERSONAL_TABLES = {"playback_queue", "liked_episode", "personal_podcast",
            "pending_podcast_subscription", "pending_episode_like", "pending_series_save", "pending_theme_bookmark"};

    public final UserDao userDao;

    public ClearUserDataTask(UserDao userDao) {
        this.userDao = userDao;
    }

    @Override
    public void run() {
        UserTables.write(userDao, db -> {
            db.execSQL("DELETE FROM user_account");
            db.execSQL("DELETE FROM entitlements");
            db.execSQL("DELETE FROM authorization_info");
            for (String table : PERSONAL_TABLES) {
                db.execSQL("DELETE FROM " + table);
            }
            db.execSQL("UPDATE podcast_personal_data SET isSubscribed = 0");
            db.execSQL("UPDATE episode_personal_data SET isLiked = 0, lastPlayPosition = 0, listenedDateTime = ?",
                    new Object[]{EpisodeResponseMapper.NOT_LISTENED});
            db.execSQL("UPDATE theme_personal_data SET isBookmarked = 0");
            db.execSQL("UPDATE series_personal_data SET isSaved = 0");
        });
    }
}
