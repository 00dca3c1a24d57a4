/*
 * TypedRecord that always passes type code 3, forwarding the other arguments unchanged.
 */
package unnamed;

public class FixedTypeRecord extends TypedRecord {

    public FixedTypeRecord(final String name, final String description,
                           final RecordSchema schema, final String tag) {
        super(name, description, schema, 3, tag);
    }
}
