package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Sibling of the Material shape copy CompositeMatrixDraw: a shape path whose shadow is drawn by a list of operations. */
public class ShapeDrawing {
    /** One shadow drawing step under a transform. */
    public abstract static class Op {
        public abstract void draw(Matrix matrix, ShadowRenderState state, int shadowElevation, Canvas canvas);
    }
}
