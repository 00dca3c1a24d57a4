package unnamed;

/** Stands in for the downloadable-font provider whose entries the font copy TypefaceCompatBase receives (no members are used). */
public final class FontProvider {
    private FontProvider() {
    }

    public static class FontEntry {
    }
}
