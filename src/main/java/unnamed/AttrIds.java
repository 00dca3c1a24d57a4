/*
 * Holds one shared array of six fixed integer attribute ids.
 */
package unnamed;

public final class AttrIds {

    public static final int[] STYLEABLE_ATTRS = {2130969125, 2130969130, 2130969132, 2130969135, 2130969284, 2130969292};
}
