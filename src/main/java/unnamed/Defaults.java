/*
 * Holds the single int constant UNSET, equal to zero.
 */
package unnamed;

public final class Defaults {
  public static final int UNSET = 0;
}
