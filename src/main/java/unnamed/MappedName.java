package unnamed;

/** An event or property name with its destination's name, as the config's "*_name" pairs give it. */
public class MappedName extends EventName {
    public MappedName(String originalName, String mappedName) {
        super(originalName, mappedName);
    }
}
