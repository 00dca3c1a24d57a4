package unnamed;

/** A view whose background is a shape no larger than its shape size (see ShapeHelper). */
public interface ShapedView {
    int getShapeWidth();

    int getShapeHeight();

    int getMinWidth();

    int getMinHeight();
}
