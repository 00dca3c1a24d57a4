package unnamed;

/** Stands in for the Glide copy's store that StoreHolder holds. */
public class Store {
}
