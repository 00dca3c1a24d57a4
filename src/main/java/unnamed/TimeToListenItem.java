/*
 * Immutable item made of an id, a title and an image resource id; toString renders them as a
 * JSON-style object under the key TimeToListen, with each value quoted.
 */
package unnamed;

public class TimeToListenItem {

	public final String id;
	public final String title;
	public final int imgResId;

	public TimeToListenItem(String id, String title, int imgResId) {
		this.id = id;
		this.title = title;
		this.imgResId = imgResId;
	}

	@Override
	public String toString() {
		return StringHelper.appendAndBuild(StringHelper.builder("{\"TimeToListen\":{\"id\":\"").append(this.id).append("\", \"title\":\"").append(this.title)
				.append("\", \"imgResId\":\""), this.imgResId, "\"}}");
	}
}
