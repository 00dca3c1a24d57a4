package unnamed;

/** Makes a screen's view model from what the screen was opened with. */
public interface Arguments {
    <T extends CloseableStore> T create(Class<T> modelClass);
}
