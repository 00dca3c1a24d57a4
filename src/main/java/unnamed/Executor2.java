package unnamed;

/** Converts a request's answer before a result handler stores and delivers it. */
public interface Executor2<A, B> extends Mapper<A, B> {
}
