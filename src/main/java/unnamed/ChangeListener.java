package unnamed;

/** An untyped LiveData observer: the same as ChangeObserver, under the name some callers use. */
public interface ChangeListener extends ChangeObserver {
}
