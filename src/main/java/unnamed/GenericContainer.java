package unnamed;

/** An empty container of values of one type, as ViewModelFactory2 makes a new one each time. */
public class GenericContainer<T> {
}
