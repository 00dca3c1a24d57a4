package unnamed;

/**
 * Stands in for the Material bottom-sheet callback type that BottomSheetBehaviorHolder (a copy of a
 * Material internal) implements; the holder overrides nothing, so it declares nothing.
 */
public interface BottomSheetStateListener {
}
