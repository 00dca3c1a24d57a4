/*
 * Base view for one content page in the offer screen. The constructor inflates the subclass's
 * layout into this vertical LinearLayout, makes it fill its parent, applies getViewGravity, and
 * then calls initViews. The setters only store state for subclasses to read. The nested listener
 * turns clicks that a page does not handle into a title click or a subscribe.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public abstract class ContentPageView extends LinearLayout {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Paddings are converted from 8 dp and 16 dp to pixels once per view.
     */
    public final int smallPadding = ResourceUtils.dpToPx(8);
    public final int largePadding = ResourceUtils.dpToPx(16);
    public final PremiumOfferData.Content config;
    public int containedType = 0;
    public int insetTop;
    public List<String> imageUrls;
    public ContentClickListener contentClickListener;

    public ContentPageView(Context context, PremiumOfferData.Content config) {
        super(context);
        this.config = config;

        // getLayoutResId and initViews are called from this constructor before any subclass field
        // initializers run, so subclass overrides must not depend on their own fields.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        // -1 by -1 means match parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setOrientation(VERTICAL);

        setGravity(getViewGravity());

        initViews();
    }

    public int getViewGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    /**
     * Empty hook; subclasses may override it to react when their content is attached.
     */
    public void onContentAttached() {
    }

    public void setContainedObjectType(int containedType) {
        this.containedType = containedType;
    }

    public void setInsetTopPossiblyCovered(int insetTop) {
        this.insetTop = insetTop;
    }

    public void setObjectImagesUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOnContentViewCLickListener(ContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    /**
     * The offer screen's listener of a content page; it is cast to the click listener type of
     * each page, whose clicks not handled here come down to a title click or a subscribe.
     */
    public interface ContentClickListener extends BaseSheetActivity.PremiumOfferClickListener,
            BaseSheetActivity.ContentClickListener, BaseSheetActivity.PageListener {
        /**
         * The button click defaults to starting the subscription.
         */
        default void onButtonClick() {
            onSubscribeClick();
        }

        @Override
        default void onImageClick() {
        }

        @Override
        default void onContentClick() {
            onTitleClick();
        }

        @Override
        default void onContentClicked() {
            onTitleClick();
        }
    }
}
