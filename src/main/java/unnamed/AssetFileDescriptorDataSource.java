/*
 * Opens a content URI as a read-only AssetFileDescriptor through the ContentResolver, and supplies
 * the descriptor-specific open, close and data-type hooks that ContentResolverDataSource declares.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorDataSource extends ContentResolverDataSource {
  
    public AssetFileDescriptorDataSource(ContentResolver resolver, Uri uri) {
      super(resolver, uri);
    }
      
    @Override
    public void close(Object assetFileDescriptor) throws IOException {
        ((AssetFileDescriptor) assetFileDescriptor).close();
    }
    
    @Override
    public Object open(Uri uri, ContentResolver contentResolver)
        throws FileNotFoundException {
      // Mode "r" asks for read-only access, and a null result from the resolver becomes a
      // FileNotFoundException, so open never hands back a null descriptor.
      AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
      if (assetFileDescriptor == null) {
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
      }
      return assetFileDescriptor;
    }
    
    @Override
    public Class<AssetFileDescriptor> getDataType() {
      return AssetFileDescriptor.class;
    }
    
}
