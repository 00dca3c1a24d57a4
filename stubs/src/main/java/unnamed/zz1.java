// Stands in for an obfuscated time-position type that StateActionsKt.seekTo takes; nothing reads it.
package unnamed;

/** A time position argument. */
public class zz1 {
}
