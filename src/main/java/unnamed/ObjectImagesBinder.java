/*
 * Observer that casts each emitted value to a List and hands it to the premium offer activity's
 * content view as its object image URLs.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

public final class ObjectImagesBinder implements Observer {
    public final PremiumOfferActivity activity;

    public ObjectImagesBinder(PremiumOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.contentView.setObjectImagesUrls((List) obj);
    }
}
