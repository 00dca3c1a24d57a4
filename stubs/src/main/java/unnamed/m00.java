package unnamed;

/** Stands in for the library holder whose nested callback e the copy ListClearer implements. */
public final class m00 {
    public interface e {
        void a(Object object);
    }
}
