package unnamed;

/** Sibling of the Play services copies: told of a connection's state change with a code and a message. */
public interface ConnectionStatusListener {
    void report(int code, String message);
}
