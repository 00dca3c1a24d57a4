package unnamed;

/** Sibling of the list copy ListResultListener2: the owner whose list is refreshed. */
public class ListPage {
    public interface ListOwner {
        void notifyDataSetChanged();
    }
}
