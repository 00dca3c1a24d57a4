/*
 * Reads the weight and italic flag from FontContract.FontVariation objects, and any other object
 * type throws ClassCastException. The constructor ignores its argument.
 */
package unnamed;

public class WeightItalicAccessorImpl implements TypefaceCompatBase.WeightItalicAccessor {
  public WeightItalicAccessorImpl(TypefaceCompatBase base) {}

  @Override
  public int weightOf(Object instance) {
    FontContract.FontVariation font = (FontContract.FontVariation) instance;
    return font.weight;
  }

  @Override
  public boolean isItalic(Object instance) {
    FontContract.FontVariation font = (FontContract.FontVariation) instance;
    return font.italic;
  }
}
