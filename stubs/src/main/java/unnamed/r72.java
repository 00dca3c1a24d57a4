package unnamed;

/** Sibling of the Play services copies: a connection result (ConnectionResult) under its short name. */
public class r72 {
}
