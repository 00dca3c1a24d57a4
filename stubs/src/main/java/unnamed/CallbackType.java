package unnamed;

/** The kind of result a sign-in provider's callback manager hands back (Facebook login). */
public class CallbackType {
}
