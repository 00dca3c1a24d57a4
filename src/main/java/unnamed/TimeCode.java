package unnamed;

import java.util.Objects;

/**
 * One time code of a theme: a position in the episode and its text (may be null).
 */
public class TimeCode {

    public final long time;
    public final String text;

    public TimeCode(long time, String text) {
        this.time = time;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeCode && time == ((TimeCode) o).time && Objects.equals(text, ((TimeCode) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, text);
    }
}
