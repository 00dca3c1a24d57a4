/*
 * Keeps one source and exposes refreshSource, which resets that source's loader.
 */
package unnamed;

public class SourceHolder {

    public final Source<?> source;

    public SourceHolder(Source<?> source) {
        this.source = source;
    }

    public void refreshSource() {
        source.loader.reset();
    }
}
