package unnamed;

import java.util.List;

public class Category {
    public final String categoryId;
    public final List<String> series;
    public final String title;

    public Category(String categoryId, String title, List<String> series) {
        this.categoryId = categoryId;
        this.title = title;
        this.series = series;
    }

    /**
     * With title "News" and series [a, b] this gives {"Category":{"id":"c1", "title":"News",
     * "series":[a, b]}}.
     */
    public String toString() {
        return "{\"Category\":{\"id\":\"" + this.categoryId + "\", \"title\":\"" + this.title + "\", \"series\":" + this.series + "}}";
    }
}
