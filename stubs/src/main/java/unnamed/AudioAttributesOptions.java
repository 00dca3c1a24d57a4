// Stands in for ExoPlayer's AudioAttributes V21 holder that the AudioAttributesWrapper copy takes
// (and does not read).
package unnamed;

/** Platform audio attributes options. */
public final class AudioAttributesOptions {
}
