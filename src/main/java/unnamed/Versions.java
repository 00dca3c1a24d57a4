package unnamed;

/** The app's version code (51, as StartActivity records it in "last_app_version"). */
public final class Versions {
    public static final int CODE = 51;

    private Versions() {
    }
}
