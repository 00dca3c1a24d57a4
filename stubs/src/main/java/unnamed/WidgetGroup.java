package unnamed;

/** Sibling of the ConstraintLayout copy ChildFlagger: a helper widget over the first widgetCount widgets. */
public abstract class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount;

    public abstract void flagChildren(WidgetContainer container);
}
