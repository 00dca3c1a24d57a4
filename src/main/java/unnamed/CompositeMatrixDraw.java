/*
 * A composite drawing op that replays a fixed list of child ops in list order. Each child draws
 * under the matrix captured at construction, and the shadow state, int value and canvas pass
 * through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositeMatrixDraw extends ShapeDrawing.Op {
    public final List<ShapeDrawing.Op> children;
    public final Matrix matrix;

    public CompositeMatrixDraw(ShapeDrawing shapeDrawing, List<ShapeDrawing.Op> children, Matrix matrix) {
        super();
        this.children = children;
        this.matrix = matrix;
    }

    // Draws every child with the stored matrix instead of the given one.
    @Override
    public void draw(Matrix matrix, ShadowRenderState state, int value, Canvas canvas) {

        for (ShapeDrawing.Op childOp: children) {
            childOp.draw(this.matrix, state, value, canvas);
        }
    }
}
