package unnamed;

/** Stands in for the Glide copy's resource type that ImageTransformation transforms (Glide's Resource). */
public interface ImageResource<T> {
}
