package unnamed;

/** Sibling of the copied Play services client holder: the client it prefers. */
public class PrimaryClient {
}
