package unnamed;

/**
 * A function from one value to another ({@link DataMapper}): androidx's Function, as
 * {@link Function} is, under the name its callers use.
 */
public interface MappingFunction<I, O> extends Function<I, O> {
}
