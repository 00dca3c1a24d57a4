/*
 * Implements mb1.c while declaring no fields or methods of its own.
 */
package unnamed;

public final class EmptyCallback implements mb1.c {
}
