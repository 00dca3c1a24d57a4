package unnamed;

/** Sibling of the Play services copies: the base of its signature-checking constants holders. */
public class GmsSignatureChecker {
}
