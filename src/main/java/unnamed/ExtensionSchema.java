/*
 * Abstract contract between message code and extension handling, where each message's extensions
 * live in a FieldSet<T>. Subclasses expose that set read-only or for mutation, fill it while
 * parsing through CodedInputReader and the registry, write it through CodedOutputWriter, and
 * freeze a message with markImmutable. parseUnknownField receives the unknown-field container with
 * its UnknownFieldSchema2 and returns a container of the same type.
 */
package unnamed;

import java.io.IOException;

public abstract class ExtensionSchema<T extends FieldSet.FieldDescriptorLite<T>> {

  public abstract boolean hasExtensions(MetadataProvider prototype);

  public abstract FieldSet<T> getExtensions(Object message);

  public abstract FieldSet<T> getMutableExtensions(Object message);

  public abstract void parseExtension(
      CodedInputReader reader,
      Object extensionObject,
      ExtensionRegistryLite extensionRegistry,
      FieldSet<T> extensions)
      throws IOException;

  public abstract void serializeExtension(
      CodedOutputWriter writer, Object extensionObject, ExtensionRegistryLite extensionRegistry,
      FieldSet<T> extensions)
      throws IOException;

  public abstract <UT, UB> UB parseUnknownField(
      CodedInputReader reader,
      Object object,
      ExtensionRegistryLite extensionRegistry,
      FieldSet<T> extensions,
      UB unknownFields,
      UnknownFieldSchema2<UT, UB> unknownFieldSchema)
      throws IOException;

  public abstract void markImmutable(Object message);

  public abstract Object findExtensionByNumber(
      ExtensionRegistryLite extensionRegistry, MetadataProvider defaultInstance, int number);
}
