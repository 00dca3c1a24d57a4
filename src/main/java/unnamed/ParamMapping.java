package unnamed;

/** The name under which a tracker sends one parameter. */
public final class ParamMapping {
    public final String name;

    public ParamMapping(String name) {
        this.name = name;
    }
}
