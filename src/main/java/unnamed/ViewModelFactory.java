/*
 * Ignores the requested class and builds a KeyedViewModel from the stored id and name, cast
 * unchecked to T.
 */
package unnamed;

public class ViewModelFactory implements Arguments {

    public final String name;
    public final int id;

    public ViewModelFactory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CloseableStore> T create(Class<T> modelClass) {
        return (T) new KeyedViewModel(id, name);
    }
}
