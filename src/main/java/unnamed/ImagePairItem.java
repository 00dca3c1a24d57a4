package unnamed;

/** A Discover block of one episode with its podcast (type 0). */
public class ImagePairItem extends AbstractDiscoverItem {
    public final ImageData images;

    public ImagePairItem(ImageData images) {
        super(0);
        this.images = images;
    }
}
