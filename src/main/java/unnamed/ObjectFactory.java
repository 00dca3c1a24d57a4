package unnamed;

/** Makes a new object each time create is called (ViewModelFactory2). */
public interface ObjectFactory {
    Object create();
}
