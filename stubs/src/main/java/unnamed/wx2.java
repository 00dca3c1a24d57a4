package unnamed;

/** Sibling of the copied measurement flag code: a flag value supplier under its short name (a() gives the value). */
public interface wx2 {
    Object a();
}
