package unnamed;

/** Sibling of the copied Play services sign-in client: whoever is told the sign-in's outcome. */
public interface SignInClientListener {
}
