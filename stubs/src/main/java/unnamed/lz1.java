// Stands in for an obfuscated track type that StateActionsKt.onTrackChanged takes; nothing reads it.
package unnamed;

/** A track argument. */
public class lz1 {
}
