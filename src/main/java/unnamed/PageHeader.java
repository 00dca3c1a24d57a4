package unnamed;

/** What a page answer tells besides its items: the total count on the server. */
public class PageHeader {
    public final int total;

    public PageHeader(int total) {
        this.total = total;
    }
}
