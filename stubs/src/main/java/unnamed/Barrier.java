package unnamed;

/** Sibling of the ConstraintLayout copy BarrierRun: a barrier widget over widgetCount widgets, on one side (0 left, 1 right, 2 top, 3 bottom). */
public class Barrier extends ConstraintWidget {
    public int barrierType;
    public boolean allowsGoneWidgets = true;
    public int margin;
    public ConstraintWidget[] barrierWidgets = new ConstraintWidget[4];
    public int widgetCount;
}
