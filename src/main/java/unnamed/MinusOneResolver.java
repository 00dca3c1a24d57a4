/*
 * Task continuation that ignores the completed task and always resolves to -1, through one shared
 * instance.
 */
package unnamed;

public final class MinusOneResolver implements TaskContinuation {

    public static final TaskContinuation instance = new MinusOneResolver();

    @Override
    public final Object resolve(CompletedTask task) {
        return -1;
    }
}
