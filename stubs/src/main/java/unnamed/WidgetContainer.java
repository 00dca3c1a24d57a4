package unnamed;

/** Sibling of the ConstraintLayout copy ChildFlagger: the container a widget group belongs to. */
public class WidgetContainer extends ConstraintWidget {
}
