/*
 * Abstract base for listable items holding a fixed name, reporting zero from describeContents and
 * printing as that name.
 */
package unnamed;

public abstract class NamedItem implements ItemSpec.Listable {

    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
