package unnamed;

/** A view model made for one keyed item: the id and name the screen was opened with (ViewModelFactory). */
public class KeyedViewModel extends BaseViewModel {
    public final int id;
    public final String name;

    public KeyedViewModel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
