package unnamed;

public final class ThemeAttrIds {
  /**
   * The array is shared and mutable, so any write to it is seen by every reader.
   */
  public static final int[] attrs = {2130968992, 2130969309, 2130969318, 2130969374, 2130969460};
}
