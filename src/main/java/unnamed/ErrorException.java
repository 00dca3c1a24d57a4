/*
 * Checked exception whose message comes from the constructor's message argument.
 */
package unnamed;

public class ErrorException extends Exception {

    public ErrorException(int code, String message, String info) {
        super(message);
    }
}
