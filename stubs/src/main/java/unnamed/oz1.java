// Stands in for an obfuscated player-state class (and its nested state d) that StateActionsKt's
// do-nothing actions take as arguments; nothing reads it.
package unnamed;

/** Player state context passed to StateActionsKt. */
public class oz1 {
    /** A state of the player state machine. */
    public static class d {
    }
}
