package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The fragment or activity whose store keeps a view model that several screens share. */
public interface ViewModelHost extends ViewModelStoreOwner {
}
