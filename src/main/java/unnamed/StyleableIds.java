package unnamed;

/**
 * Holds four constant arrays of attribute ids, each in ascending order. The third array contains
 * every id of the first two, and the last array shares no id with the others.
 */
public final class StyleableIds {

    public static final int[] styleableAttrs = {16843039, 16843040, 2130968631, 2130968632, 2130968633,
            2130968892, 2130969014, 2130969018, 2130969222, 2130969303
    };

    public static final int[] styleableSubsetAttrs = {2130968631, 2130968632, 2130968633, 2130968892,
            2130969014, 2130969018, 2130969153, 2130969222
    };

    public static final int[] styleableExtraAttrs = {16843039, 16843040, 2130968631, 2130968632, 2130968633,
            2130968892, 2130969014, 2130969018, 2130969153, 2130969222, 2130969303
    };

    public static final int[] indicatorAttrs = {2130968763, 2130969197};
}
