package unnamed;

/** Holds the profile repository that ProfileLookup reads through (d). */
public class DataSourceHolder {
    public Object d;
}
