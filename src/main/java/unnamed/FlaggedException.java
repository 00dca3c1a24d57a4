/*
 * Throwable carrying a message plus a boolean flag that stays false unless set.
 */
package unnamed;

public class FlaggedException extends Throwable {
    public boolean flag;

    public FlaggedException(String str) {
        super(str);
    }

    public FlaggedException(String str, boolean z) {
        super(str);
        this.flag = z;
    }
}
