package unnamed;

/** Sibling of the Play services copies: the sign-in API's client builder c (a v53 from c53 options). */
public final class s53 {
    public static final a82.a<v53, c53> c = new a82.a<v53, c53>() {
    };

    private s53() {
    }
}
