/*
 * Holds three final values that the constructor sets once: an ApiCallTask2 item, an int view type
 * and an ItemBinder payload.
 */
package unnamed;

public final class ItemEntry {
    public final ApiCallTask2 item;
    public final int viewType;
    public final ItemBinder<?> payload;

    public ItemEntry(ApiCallTask2 item, int viewType, ItemBinder<?> payload) {
        this.item = item;
        this.viewType = viewType;
        this.payload = payload;
    }
}
