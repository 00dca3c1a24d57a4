package unnamed;

import java.util.List;

/** One onboarding goal: its id, title, picture and the series it suggests. */
public class GoalItem {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final List<String> series;

    public GoalItem(String id, String title, String imageUrl, List<String> series) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.series = series;
    }
}
