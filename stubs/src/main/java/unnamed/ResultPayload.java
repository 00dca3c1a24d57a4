package unnamed;

/** Stand-in for an SDK result; Item is one result handed to a ResultEmitter.Listener. */
public class ResultPayload {
    public static class Item {
    }
}
