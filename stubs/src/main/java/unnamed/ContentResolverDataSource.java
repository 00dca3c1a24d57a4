package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Sibling of the copy AssetFileDescriptorDataSource: a loader of one content URI; subclasses open and close the data. */
public abstract class ContentResolverDataSource {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public Object data;

    public ContentResolverDataSource(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    public abstract void close(Object data) throws IOException;

    public abstract Class<?> getDataType();
}
