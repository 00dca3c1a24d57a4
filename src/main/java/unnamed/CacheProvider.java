package unnamed;

/** The play queue as the screens' view models hold it. */
public interface CacheProvider {
}
