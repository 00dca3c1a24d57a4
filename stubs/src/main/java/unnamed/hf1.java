// Stands in for ExoPlayer's Assertions under its short names: f = checkArgument, i = checkState.
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/** Argument and state checks of the ExoPlayer copies. */
public final class hf1 {
    public static void f(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void i(boolean expression) {
        Assertions.checkState(expression);
    }
}
