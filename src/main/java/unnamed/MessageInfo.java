/*
 * Holds a message's default instance, its info string and its object array, and decodes a flags
 * value from the start of that string when constructed. getSyntax returns 1 when bit 0 is set and
 * 2 otherwise, and bit 1 marks the message-set wire format.
 */
package unnamed;

public final class MessageInfo implements MessageLayout {
  public final MetadataProvider defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageInfo(
      MetadataProvider defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    int position = 0;

    // Flags are packed 13 bits per char; chars from 0xD800 on carry more chars after them.
    char c = info.charAt(position++);
    if (c < 0xD800) {
      this.flags = c;
    } else {
      int result = c & 0x1fff;
      int shift = 13;
      while ((c = info.charAt(position++)) >= 0xD800) {
        result |= (c & 0x1fff) << shift;
        shift += 13;
      }
      // Each extension char adds its low 13 bits 13 places higher, and the first char below 0xD800
      // ends the value. For example, chars 0xD805 and 0x0001 give 0x1805 | (1 << 13) = 0x3805.
      this.flags = result | (c << shift);
    }
  }

  @Override
  public int getSyntax() {
    return (flags & 0x1) == 0x1
        ? 1
        : 2;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public MetadataProvider getDefaultInstance() {
    return defaultInstance;
  }
}
