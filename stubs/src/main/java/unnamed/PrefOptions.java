package unnamed;

/** Sibling of the copied measurement preferences: options of a PrefTimeWindow (none are read). */
public class PrefOptions {
}
