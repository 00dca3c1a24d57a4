/*
 * Marks every non-null widget among the first widgetCount entries as flagged; the container
 * argument is not read.
 */
package unnamed;

public class ChildFlagger extends WidgetGroup {
    @Override
    public void flagChildren(WidgetContainer container) {
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (widget != null) {
                widget.flagged = true;
            }
        }
    }
}
