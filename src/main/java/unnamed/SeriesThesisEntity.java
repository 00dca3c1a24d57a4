/*
 * Gson data holder for a series: its id, its title and its thesis titles. toString renders the
 * fields as JSON-like text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SeriesThesisEntity {
    /**
     * Gson reads this from seriesId, or from id as an alternate key, and always writes it as
     * seriesId.
     */
    @SerializedName(alternate = {"id"}, value = "seriesId")
    public String seriesId;
    /**
     * Gson reads this from thesesTitles or theses, and writes it as thesesTitles.
     */
    @SerializedName(alternate = {"theses"}, value = "thesesTitles")
    public ThesisTitles thesesTitles;
    @SerializedName("title")
    public String title;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Values are appended without escaping, and thesesTitles goes in unquoted through its own
        // toString.
        sb.append("{\"SeriesThesisRetrofitEntity\":{\"seriesId\":\"");
        sb.append(this.seriesId);
        sb.append("\", \"title\":\"");
        sb.append(this.title);
        sb.append("\", \"theses\":");
        sb.append(this.thesesTitles);
        sb.append("}}");
        return sb.toString();
    }
}
