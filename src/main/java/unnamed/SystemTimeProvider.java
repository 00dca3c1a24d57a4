package unnamed;

/**
 * Time source backed by {@link System#currentTimeMillis()}.
 */
public class SystemTimeProvider implements TimeSource {

    /**
     * Wall-clock time, which can jump when the device clock is changed.
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
