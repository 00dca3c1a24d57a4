package unnamed;

/** Stands in for Material's shadow renderer that the shape-drawing copy CompositeMatrixDraw passes on to its children (no members are used). */
public class ShadowRenderState {
}
