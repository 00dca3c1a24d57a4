package unnamed;

/** Stands in for AppCompat's MenuBuilder under the short name that the presenter copy j1 keeps (no members are used). */
public class o1 {
}
