package unnamed;

/** Turns one value into another (a server entity into a model, rows into groups...). */
public interface Mapper<F, T> {
    T map(F from);
}
