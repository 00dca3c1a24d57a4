package unnamed;

import java.util.HashSet;

/** Sibling of the Play services copies: the small set (ArraySet) a ClientSettings.Builder collects scopes in. */
public class q4<E> extends HashSet<E> {
}
