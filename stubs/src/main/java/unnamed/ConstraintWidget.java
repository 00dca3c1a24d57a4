package unnamed;

/**
 * Sibling of the ConstraintLayout solver copies (ChildFlagger, BarrierRun): a laid-out widget with
 * its position, visibility, flag and its horizontal and vertical dependency runs.
 */
public class ConstraintWidget {
    public boolean flagged;
    public int visibility;
    public int x;
    public int y;
    public WidgetRun horizontalRun;
    public WidgetRun verticalRun;
}
