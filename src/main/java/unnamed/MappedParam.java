package unnamed;

/** A parameter value under the name its tracker sends it with. */
public final class MappedParam {
    public final String name;
    public final Object value;

    public MappedParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
