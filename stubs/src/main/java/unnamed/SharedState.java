package unnamed;

/** The state shared by the copied Firebase components. */
public class SharedState {
}
