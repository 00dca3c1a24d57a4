package unnamed;

/** Sibling of the copied Play services sign-in client: its result callbacks under the short name. */
public interface o92 extends SignInClientListener {
}
