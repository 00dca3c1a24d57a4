package unnamed;

/** Sibling of the copied measurement upload runtime: the app context the runtime was started with. */
public class AppContextHolder {
}
