/*
 * An exception type extending c82, built from a message string.
 */
package unnamed;

public class MessageException extends c82 {
    public MessageException(String message) {
    }
}
