// Stands in for Glide's ResourceTranscoder (transcode named transform here): turns a resource of
// one type into a resource of another.
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Transcodes a resource of Z into a resource of R. */
public interface ResourceTransformation<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
