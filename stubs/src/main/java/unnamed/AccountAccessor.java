package unnamed;

/** Sibling of the Play services copies: a remote account accessor (IAccountAccessor). */
public interface AccountAccessor {
}
