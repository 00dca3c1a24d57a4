package unnamed;

/** Stands in for a font family resource entry that the font copy TypefaceCompatBase caches (no members are used). */
public class FontFamilyInfo {
}
