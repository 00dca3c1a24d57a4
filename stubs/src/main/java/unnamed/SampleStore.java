package unnamed;

/** Sibling of the ExoPlayer copy FloatFieldComparator: a sample entry whose c is the value it is sorted by. */
public class SampleStore {
    public static class SampleItem {
        public float c;
    }
}
