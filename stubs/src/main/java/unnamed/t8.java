package unnamed;

/** Stands in for the androidx font-request holder under its short name: c = a callback that receives one result (a). */
public final class t8 {
    private t8() {
    }

    public interface c<T> {
        void a(T result);
    }
}
