package unnamed;

/** A picked onboarding goal as the goals request sends it: its id and title. */
public class ConvertedItem {
    public final String id;
    public final String title;

    public ConvertedItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
