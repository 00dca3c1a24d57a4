package unnamed;

/** Sibling of the Play services copies: the default result converter marker. */
public class DefaultResultMarker implements ResultConverters.ResultMarker {
}
