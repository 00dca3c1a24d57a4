/*
 * Filter contract whose two overloads accept either a FilterTarget or a Class.
 */
package unnamed;

public interface TypeFilter {

    boolean accept(FilterTarget element);

    boolean accept(Class<?> element);
}
