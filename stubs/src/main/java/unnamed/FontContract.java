package unnamed;

/** Sibling of the AppCompat font copy WeightItalicAccessorImpl: one font of a family, with its weight and italic flag. */
public class FontContract {
    public static class FontVariation {
        public int weight;
        public boolean italic;
    }
}
