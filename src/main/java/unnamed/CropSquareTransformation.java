/*
 * Passes a bitmap to xw.b with a square target whose side is the larger requested dimension; its
 * cache key is one fixed ID, so all instances count as equal.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CropSquareTransformation extends ew {

    public static final byte[] ID_BYTES = "CropSquareTransformation".getBytes(tr.a);

    public int size;

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap c(@NonNull xt pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 300 by 200 request gives size 300 and a 300 by 300 target.
        size = Math.max(outWidth, outHeight);
        return xw.b(pool, toTransform, size, size);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropSquareTransformation;
    }

    @Override
    public int hashCode() {
        return 1699654742;
    }

    @Override
    public String toString() {
        return "CropSquareTransformation(size=" + size + ")";
    }
}
