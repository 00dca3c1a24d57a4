package unnamed;

public class BannerRetrofitEntity {

    @JsonName("id")
    public String id;

    @JsonName("imageUrl")
    public String imageUrl;

    @JsonName("link")
    public String link;

    @JsonName("color")
    public String color;

    @Override
    public String toString() {
        // Fields are inserted as they are, so a null value prints as the word null inside quotes.
        return "{\"BannerRetrofitEntity\":"
                + "{\"id\":\""
                + id
                + "\", \"imageUrl\":\""
                + imageUrl
                + "\", \"link\":\""
                + link
                + "\", \"color\":\""
                + color
                + "\"}}";
    }
}
