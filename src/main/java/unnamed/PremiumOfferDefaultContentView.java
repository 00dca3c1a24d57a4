/*
 * A content page for view type 0. initViews shows the configured title and image, and the whole
 * page is one tap target through PremiumOfferClickListener. The top padding is always the small
 * padding plus the current top inset, whether it is set first in initViews or later when the inset
 * changes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenia.R;

/**
 * Content page of view type 0: the offer's title and image (if any) as one click target.
 */
@SuppressLint("ViewConstructor")
public class PremiumOfferDefaultContentView extends PremiumOfferPage {
    public PremiumOfferDefaultContentView(Context context, PremiumOfferData.Content config) {
        super(context, config);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_po_content1;
    }

    @Override
    public void initViews() {
        // The bottom padding is larger than the top one and does not change with the insets.
        setPadding(0, smallPadding + insetTop, 0, largePadding);
        TextView title = findViewById(R.id.tv_po_content_title);
        ImageView image = findViewById(R.id.iv_po_content1_image);
        // The title is removed from the layout when its text is empty, so the image moves up
        // instead of leaving a blank gap.
        title.setVisibility(ValidationUtils.isEmptyText(config.title) ? GONE : VISIBLE);
        title.setText(config.title);
        ImageLoader.load(image, config.imageUrl);
        setOnClickListener(new PremiumOfferClickListener(this));
    }

    @Override
    public void setInsetTopPossiblyCovered(int insetTop) {
        super.setInsetTopPossiblyCovered(insetTop);
        // The top padding is rebuilt from smallPadding each time, not added to the current
        // padding, so repeated inset updates do not pile up.
        AppHelper.setPaddingTop(this, smallPadding + insetTop);
    }
}
