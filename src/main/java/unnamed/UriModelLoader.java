/*
 * Glide model loader that accepts Uri models with an http or https scheme. It turns each one into
 * a GlideUrl built from its string form and hands the real loading to a GlideUrl loader. The
 * factory gets that delegate from the MultiModelLoaderFactory, so whichever
 * GlideUrl-to-InputStream loader is registered does the fetching.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader {

    /**
     * Scheme matching is exact and case-sensitive, so "HTTP" is not handled. A Uri without a
     * scheme gives null, which the set also does not contain.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> delegate;

    public UriModelLoader(ModelLoader<GlideUrl, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height,
                             Options options) {
        // Any model that is not a Uri fails this cast.
        Uri uri = (Uri) model;
        GlideUrl url = new GlideUrl(uri.toString());
        return delegate.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from Urls.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up in the registry each time build is called.
            return new UriModelLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
