package unnamed;

/** Stands in for the dispatcher whose nested callback d the copy RunnableCallbackTask runs. */
public class db {
    public interface d {
        void a();
    }
}
