package unnamed;

/** Makes the podcast list's view model for the kind of list it was opened with (BELONG_TYPE). */
public class PodcastListViewModelFactory extends ViewModelFactory {

    public PodcastListViewModelFactory(int belongType, String name) {
        super(belongType, name);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends CloseableStore> T create(Class<T> modelClass) {
        return (T) new PodcastListViewModel(id);
    }
}
