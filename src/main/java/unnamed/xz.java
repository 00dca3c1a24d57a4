/*
 * yz implementation whose a always returns false. Its nested factory hands out the single shared
 * instance xz.a, whatever its arguments.
 */
package unnamed;

public class xz<R> implements yz<R> {
    public static final zz<?> b = new xz.a<>();
    public static final xz<?> a = new xz<>();

    @Override
    public boolean a(Object model, yz.a path) {
        return false;
    }

    public static class a<R> implements zz<R> {
        @Override
        public yz<R> a(kr glideContext, boolean isFallback) {
            // The same instance serves every R, because xz never uses R.
            return (yz<R>) xz.a;
        }
    }
}
