/*
 * A banner record mapped by Gson: its four string fields are filled from the JSON keys of the same
 * names, and toString renders them in a JSON-like layout.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BannerRetrofitEntity {

    @SerializedName("id")
    public String id;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("link")
    public String link;

    @SerializedName("color")
    public String color;

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes.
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
