/*
 * Pairs a request source with a target width and height in final fields, forming one RequestKey
 * value.
 */
package unnamed;

public final class KeyedRequest implements RequestKey {
    public final RequestSource request;
    public final int width;
    public final int height;

    public KeyedRequest(RequestSource request, int width, int height) {
        this.request = request;
        this.width = width;
        this.height = height;
    }
}
