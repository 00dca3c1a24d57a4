package unnamed;

/**
 * Stands in for ExoPlayer's MaskingMediaSource under the short name the copy PerSourceMediaSource
 * checks for: n = its masking timeline (e = the replaced period uid, none here), a.c_2 = the uid that
 * stands for the replaced one.
 */
public interface v02 {
    /** The masking timeline's replaced period uid. */
    final class Timeline {
        public Object e;
    }

    Timeline n = new Timeline();

    final class a {
        public static final Object c_2 = new Object();

        private a() {
        }
    }
}
