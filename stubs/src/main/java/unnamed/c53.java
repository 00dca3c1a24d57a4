package unnamed;

/** Sibling of the Play services copies: the sign-in options (SignInOptions), with c the default. */
public class c53 {
    public static final c53 c = new c53();
}
