package unnamed;

/** Sibling of the copied measurement flag code: a group of flags; a() gives its flag's value. */
public interface rs2 {
    Object a();
}
