package unnamed;

/** Sibling of the Play services task copies: a success listener (OnSuccessListener) told b(result). */
public interface c63 {
    void b(Object result);
}
