package unnamed;

/** Sibling of the copied Play services client holder: the base of a shared client. */
public class ClientBase {
}
