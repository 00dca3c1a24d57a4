/*
 * A time-code content block of a theme, tagged ContentType.TIME_CODES. Equality and hash follow
 * the TimeCode list, so they depend on list order and on TimeCode's own equals and hashCode.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Theme content of time codes: points in the episode with a label.
 */
public class ThemeContentTimeCodes implements ContentItem {

    public final List<TimeCode> timeCodes;

    public ThemeContentTimeCodes(List<TimeCode> timeCodes) {
        this.timeCodes = timeCodes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThemeContentTimeCodes && Objects.equals(timeCodes, ((ThemeContentTimeCodes) o).timeCodes);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(timeCodes);
    }

    @Override
    public int getContentType() {
        return ContentType.TIME_CODES;
    }
}
