package unnamed;

/** Twitter Kit's core configuration handed to a REST client. */
public class t04 {
}
