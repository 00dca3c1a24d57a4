package unnamed;

/**
 * A part of the network layer that sends requests on behalf of the signed-in session.
 */
public interface Component {

    void setSession(SessionState session);
}
