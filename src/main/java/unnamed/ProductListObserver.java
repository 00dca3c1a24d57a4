package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

/**
 * For each non-null result, writes the image URL into index 0 of the shared images list and
 * republishes that same list through the view model's covers value. Null results are ignored. The
 * list must already hold at least one element, because set(0) replaces and does not append.
 */
public final class ProductListObserver implements Observer {
    public final CoverShuffleViewModel viewModel;
    public final List images;

    public ProductListObserver(CoverShuffleViewModel coverShuffleViewModel, List list) {
        this.viewModel = coverShuffleViewModel;
        this.images = list;
    }

    @Override
    public final void onChanged(Object value) {
        Objects.requireNonNull(this.viewModel);
        ChangeResult changeResult = (ChangeResult) value;
        if (changeResult != null) {
            this.images.set(0, changeResult.imageUrl);
            this.viewModel.covers.setValue(this.images);
        }
    }
}
