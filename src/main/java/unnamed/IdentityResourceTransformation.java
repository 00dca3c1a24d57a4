/*
 * Transformation that returns the given resource unchanged and ignores the options; it holds no
 * state, so the shared INSTANCE serves any type.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityResourceTransformation<Z> implements ResourceTransformation<Z, Z> {

    public static final IdentityResourceTransformation<?> INSTANCE =
            new IdentityResourceTransformation<>();

    @Override
    public Resource<Z> transform(Resource<Z> resource, Options dataSource) {
        return resource;
    }
}
