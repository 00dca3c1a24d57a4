/*
 * A BaseEntry subclass whose only member is a no-argument constructor.
 */
package unnamed;

/** Empty entry */
public class EmptyEntry extends BaseEntry<EmptyEntry> {
    public EmptyEntry() {
    }
}
