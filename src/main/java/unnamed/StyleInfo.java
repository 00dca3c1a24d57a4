package unnamed;

/**
 * A playback speed to store for a podcast: name is the podcast id, value the speed (-1 for none).
 */
public class StyleInfo {
    public final String name;
    public final float value;

    public StyleInfo(String name, float value) {
        this.name = name;
        this.value = value;
    }
}
