package unnamed;

/** Stands in for the Firebase component factory behind SingletonProvider: no theme source is served here, so it gives null. */
public class ThemeSourceFactory implements Provider<Theme> {
    @Override
    public Theme get() {
        return null;
    }
}
