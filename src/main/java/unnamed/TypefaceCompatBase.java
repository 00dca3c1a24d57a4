/*
 * Builds Typefaces by copying font data from a stream or resource into a temporary file, loading
 * the font from that file's path and then deleting the file. findBestMatch ranks font candidates
 * against a requested style through an accessor that supplies each candidate's weight and italic
 * flag. fontFamilyCache is a concurrent map keyed by Long that each instance holds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontFamilyInfo> fontFamilyCache = new ConcurrentHashMap<>();

    public interface WeightItalicAccessor<T> {
        int weightOf(T item);
        boolean isItalic(T item);
    }

    // Picks the candidate whose weight and italic flag lie closest to the requested style.
    public static <T> T findBestMatch(T[] fonts, int style, WeightItalicAccessor<T> weightItalic) {
        // The BOLD bit maps to weight 700 and its absence to 400.
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean targetItalic = (style & Typeface.ITALIC) != 0;

        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T candidate : fonts) {
            // Weight distance is doubled and an italic mismatch adds 1, so any weight difference
            // outweighs the italic flag: for bold upright, an italic 700 scores 1 and beats an
            // upright 600 that scores 200.
            final int score = Math.abs(weightItalic.weightOf(candidate) - targetWeight) * 2
                    + (weightItalic.isItalic(candidate) == targetItalic ? 0 : 1);

            // The strict comparison keeps the earliest of tied candidates; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromInputStream(Context context, InputStream stream) {
        final File tmpFile = FontFileUtils.getTempFile(context);
        // Without a temporary file there is nowhere to load from, so no Typeface is built.
        if (tmpFile == null) return null;

        try {
            // A failed copy, or a RuntimeException while loading, yields null instead of a
            // Typeface.
            return FontFileUtils.copyToFile(tmpFile, stream) ? Typeface.createFromFile(tmpFile.getPath()) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted whether loading succeeded or not.
            tmpFile.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {
        final File tmpFile = FontFileUtils.getTempFile(context);
        if (tmpFile == null) return null;

        try {
            // Same copy-load-delete sequence as createFromInputStream, with the font read from the
            // resource id.
            return FontFileUtils.copyResourceToFile(tmpFile, res, id) ? Typeface.createFromFile(tmpFile.getPath()) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromFontInfo(Context context, FontFamilyInfo info, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontFamilyFiles(Context context, CancellationSignal cancellationSignal, FontProvider.FontEntry[] fonts, int style) {
        throw null;
    }
}
