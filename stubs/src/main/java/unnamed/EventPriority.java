package unnamed;

/** The priority of a transport event. */
public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
