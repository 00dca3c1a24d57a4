// Stands in for the builder that the IdentifierKey copy takes with its key (and does not read).
package unnamed;

/** The source of an identifier key. */
public final class IdentifierKeyBuilder {
}
