package unnamed;

import java.util.Objects;

/**
 * When run, writes the captured style value as the playback speed for the style's name, through
 * the target's writer cast to PodcastDao. Nothing is written when the value is the -1 sentinel.
 */
public final class StyleApplyRunnable implements Runnable {

    public final StyleTarget target;
    public final StyleInfo styleInfo;

    public StyleApplyRunnable(StyleTarget target, StyleInfo styleInfo) {
        this.target = target;
        this.styleInfo = styleInfo;
    }

    @Override
    public final void run() {
        StyleTarget target = this.target;
        StyleInfo info = this.styleInfo;
        // Fails fast with an exception if the target is null.
        Objects.requireNonNull(target);
        float value = info.value;
        // -1 means no value was set
        if (value != -1.0F) {
            SeriesModel writer = target.writer;
            String name = info.name;
            ((PodcastDao) writer).updatePlaybackSpeed(name, value);
        }

    }
}
