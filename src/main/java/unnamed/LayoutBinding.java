package unnamed;

/** The binding type of the screens that find their views by id (ViewModelFragment): no generated binding. */
public final class LayoutBinding {
    private LayoutBinding() {
    }
}
