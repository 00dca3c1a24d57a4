/*
 * Gson model of an image: width, height, url and alt, mapped by their JSON names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {

	@SerializedName("width")
	public int width;

	@SerializedName("height")
	public int height;

	@SerializedName("url")
	public String url;

	@SerializedName("alt")
	public String alt;
}
