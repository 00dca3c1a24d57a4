// Stands in for androidx.core.app.NotificationCompat.BigTextStyle under its short names: g = bigText,
// f = setBuilder (the builder e7 shows the text expanded).
package unnamed;

/** The expanded text of a notification built with {@link e7}. */
public class d7 {
    public CharSequence bigText;
    public e7 builder;

    public void g(CharSequence text) {
        bigText = e7.d(text);
    }

    public void f(e7 builder) {
        this.builder = builder;
    }
}
