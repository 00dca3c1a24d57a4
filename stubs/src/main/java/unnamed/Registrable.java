package unnamed;

/**
 * A social sign-in provider as the auth screens see it: its request code tells which provider a
 * result came from.
 */
public interface Registrable {
    int getRequestCode();
}
