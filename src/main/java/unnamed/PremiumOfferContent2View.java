/*
 * Premium-offer content page showing an optional title and a row of three images, taken from
 * either the podcast group or the series group depending on the contained object type (1 or 2).
 * initViews binds every view field and places the title; setContainedObjectType, onContentAttached
 * and setObjectImagesUrls all use those fields, so they depend on it running first.
 * setObjectImagesUrls loads three URLs into the active group, and onContentAttached resizes its
 * side images once layout gives them widths. Clicks on the title or any image are passed to
 * contentClickListener when one is set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenia.R;
import com.zallenia.premium_offer.PremiumOfferActivity;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PremiumOfferContent2View extends ContentPageView implements View.OnClickListener {

    /**
     * An 8dp gap converted to pixels once; the side-image size calculation subtracts it twice.
     */
    public final int imageMargin;

    public View contentWrapper;
    public View podcastsWrapper;
    public ImageView primaryImage1;
    public ImageView primaryImageMain;
    public ImageView primaryImage2;
    public View seriesWrapper;
    public ImageView seriesImage1;
    public ImageView seriesImageMain;
    public ImageView seriesImage2;


    public PremiumOfferContent2View(Context context, PremiumOfferData.Content config) {
        super(context, config);
        imageMargin = ResourceUtils.dpToPx(8);
    }

    @Override
    public void initViews() {
        // Top padding is smallPadding plus the current top inset; setInsetTopPossiblyCovered
        // recomputes it when the inset changes.
        setPadding(0, smallPadding + insetTop, 0, largePadding);

        contentWrapper = findViewById(R.id.wrapper_po_content2_images);
        podcastsWrapper = findViewById(R.id.wrapper_po_content2_images_podcasts);
        primaryImage1 = findViewById(R.id.iv_po_content2_images_p1);
        primaryImageMain = findViewById(R.id.iv_po_content2_images_pm);
        primaryImage2 = findViewById(R.id.iv_po_content2_images_p2);
        seriesWrapper = findViewById(R.id.wrapper_po_content2_images_series);
        seriesImage1 = findViewById(R.id.iv_po_content2_images_s1);
        seriesImageMain = findViewById(R.id.iv_po_content2_images_sm);
        seriesImage2 = findViewById(R.id.iv_po_content2_images_s2);

        final TextView title = findViewById(R.id.tv_po_content_title);
        // An empty title hides its view entirely, so no margin is added around the images.
        if (!Checks.isEmptyText(config.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(config.title);
            title.setOnClickListener(this);
            // A titlePosition other than "top" or "bottom" leaves the title where the layout puts
            // it, with no extra margin.
            switch (config.titlePosition) {
                case "top":
                    ViewUtils.setMarginTop(contentWrapper, ResourceUtils.dpToPx(16));
                    break;
                case "bottom":
                    // Removing and re-adding the title appends it as the last child, which moves
                    // it below the images.
                    removeView(title);
                    addView(title);
                    ViewUtils.setMarginBottom(contentWrapper, ResourceUtils.dpToPx(16));
                    break;
            }
        } else title.setVisibility(View.GONE);

        primaryImage1.setOnClickListener(this);
        primaryImageMain.setOnClickListener(this);
        primaryImage2.setOnClickListener(this);
        seriesImage1.setOnClickListener(this);
        seriesImageMain.setOnClickListener(this);
        seriesImage2.setOnClickListener(this);
    }

    @Override
    public void onContentAttached() {
        // Only types 1 and 2 are resized; any other type does nothing here.
        switch (containedType) {
            case 1:
                // Sizing waits for a layout pass, because the widths it reads are zero before the
                // views are measured.
                ViewUtils.addLayoutListenerWithFlag(primaryImageMain, true, () -> {
                    // Side size is the wrapper width left after both side images and two margins,
                    // halved; for example a 1000px wrapper with 200px sides and a 16px margin
                    // gives (1000-200-200-32)/2 = 284px.
                    int size = (podcastsWrapper.getWidth() - primaryImage1.getWidth() - primaryImage2.getWidth() - imageMargin * 2) / 2;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) primaryImage1.getLayoutParams();
                    params.width = size;
                    params.height = size;
                    primaryImage1.setLayoutParams(params);
                    // One LayoutParams instance is applied to both side images, so they end up
                    // with the same square size.
                    primaryImage2.setLayoutParams(params);
                });
                break;
            case 2:
                // Same sizing as the podcast case, applied to the series group.
                ViewUtils.addLayoutListenerWithFlag(seriesImageMain, true, () -> {
                    int size = (seriesWrapper.getWidth() - seriesImage1.getWidth() - seriesImage2.getWidth() - imageMargin * 2) / 2;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) seriesImage1.getLayoutParams();
                    params.width = size;
                    params.height = size;
                    seriesImage1.setLayoutParams(params);
                    seriesImage2.setLayoutParams(params);
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // A title click is forwarded only when a listener has been set.
        if (vId == R.id.tv_po_content_title) {
            if (contentClickListener != null) contentClickListener.onTitleClick();
        } else if (vId == primaryImage1.getId() ||
                vId == primaryImageMain.getId() ||
                vId == primaryImage2.getId() ||
                vId == seriesImage1.getId() ||
                vId == seriesImageMain.getId() ||
                vId == seriesImage2.getId()) {

            // An image click is tracked only when a listener exists, and it starts subscription
            // only if config.clickToSubscribe is true.
            if (contentClickListener != null) {
                ((PremiumOfferActivity) getContext()).trackClick("premium_offer", "click_object");
                if (config.clickToSubscribe) contentClickListener.onButtonClick();
            }
        }
    }


    @Override
    public void setContainedObjectType(int containedObjectType) {
        super.setContainedObjectType(containedObjectType);
        switch (containedObjectType) {
            // Each known type shows its own group with all three images and hides the other group.
            case 1:
                podcastsWrapper.setVisibility(View.VISIBLE);
                seriesWrapper.setVisibility(View.GONE);
                primaryImage1.setVisibility(View.VISIBLE);
                primaryImageMain.setVisibility(View.VISIBLE);
                primaryImage2.setVisibility(View.VISIBLE);
                break;
            case 2:
                podcastsWrapper.setVisibility(View.GONE);
                seriesWrapper.setVisibility(View.VISIBLE);
                seriesImage1.setVisibility(View.VISIBLE);
                seriesImageMain.setVisibility(View.VISIBLE);
                seriesImage2.setVisibility(View.VISIBLE);
                break;
            // Any other type hides the whole image area, including the outer wrapper.
            default:
                contentWrapper.setVisibility(View.GONE);
                podcastsWrapper.setVisibility(View.GONE);
                seriesWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInsetTopPossiblyCovered(int top) {
        super.setInsetTopPossiblyCovered(top);
        // Only the top padding changes, keeping smallPadding as its base so it matches the value
        // set in initViews.
        ViewUtils.setPaddingTop(this, smallPadding + top);
    }

    @Override
    public void setObjectImagesUrls(List<String> objectImagesUrls) {
        super.setObjectImagesUrls(objectImagesUrls);
        // An empty list loads nothing; otherwise index 0 goes to the main image and indexes 1 and
        // 2 to the side images, so at least three URLs are needed.
        if (!Checks.isEmptyCollection(objectImagesUrls)) {
            switch (containedType) {
                case 1:
                    ImageLoader.load(primaryImageMain, objectImagesUrls.get(0));
                    ImageLoader.load(primaryImage1, objectImagesUrls.get(1));
                    ImageLoader.load(primaryImage2, objectImagesUrls.get(2));
                    break;
                case 2:
                    ImageLoader.load(seriesImageMain, objectImagesUrls.get(0));
                    ImageLoader.load(seriesImage1, objectImagesUrls.get(1));
                    ImageLoader.load(seriesImage2, objectImagesUrls.get(2));
                    break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_po_content2;
    }
}
