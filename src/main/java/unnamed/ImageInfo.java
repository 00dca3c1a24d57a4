package unnamed;

/**
 * Image description read from JSON; missing sizes keep the int default 0.
 */
public class ImageInfo {

	@JsonName("width")
	public int width;

	@JsonName("height")
	public int height;

	@JsonName("url")
	public String url;

	@JsonName("alt")
	public String alt;
}
