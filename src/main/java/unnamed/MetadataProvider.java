/*
 * Exposes an input and an output metadata object, both editable and both Metadata that can be
 * cloned.
 */
package unnamed;

public interface MetadataProvider extends Metadata {

    public interface EditableMetadata extends Metadata, Cloneable {
    }

    EditableMetadata getInput();

    EditableMetadata getOutput();
}
