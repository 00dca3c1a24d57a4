/*
 * Premium offer page that shows an image with an optional title. initViews pads the page for the
 * top inset, shows the title only when it has text, places it above or below the image and loads
 * the image. Clicks on either the title or the image are forwarded to the page's click listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenia.R;
import com.zallenia.premium_offer.PremiumOfferActivity;

@SuppressLint("ViewConstructor")
public class PremiumOfferContent1View extends ContentPageView implements View.OnClickListener {
  public PremiumOfferContent1View(Context context, PremiumOfferData.Content config) {
    super(context, config);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_po_content1;
  }

  @Override
  public void initViews() {
    int dp16 = 16;

    // Top padding is smallPadding plus the inset, so 8 and 24 give 32; setInsetTopPossiblyCovered
    // recomputes it the same way when the inset changes.
    setPadding(0, smallPadding + insetTop, 0, largePadding);
    TextView tvTitle = findViewById(R.id.tv_po_content_title);
    ImageView ivImage = findViewById(R.id.iv_po_content1_image);

    String title = config.title;
    if (!ValidationUtils.isEmptyText(title)) {
      tvTitle.setVisibility(VISIBLE);
      tvTitle.setText(title);
      tvTitle.setOnClickListener(this);
      switch (config.titlePosition) {
        case "bottom":
          // Removing and re-adding the title makes it the last child, with 16dp of margin below
          // the image.
          removeView(tvTitle);
          addView(tvTitle);
          AppHelper.setMarginBottom(ivImage, PluralsFormatter.dpToPx(dp16));
          break;
        case "top":
          AppHelper.setMarginTop(ivImage, PluralsFormatter.dpToPx(dp16));
          break;
        // Any other position keeps the layout order and adds no margin.
        default:
          break;
      }
    } else {
      tvTitle.setVisibility(GONE);
    }
    int cornerRadiusDp = 0;
    int flags = 3459;
    ImageLoader.loadImage(ivImage, config.imageUrl, cornerRadiusDp, flags);
    ivImage.setOnClickListener(this);
  }

  @Override
  public void setInsetTopPossiblyCovered(int insetTopPossiblyCovered) {
    super.setInsetTopPossiblyCovered(insetTopPossiblyCovered);
    AppHelper.setPaddingTop(this, smallPadding + insetTopPossiblyCovered);
  }

  @Override
  public void onClick(View v) {
    boolean isTitleClick = v.getId() == R.id.tv_po_content_title;
    boolean isImageClick = v.getId() == R.id.iv_po_content1_image;

    if (isTitleClick) {
      if (contentClickListener != null) {
        ((PremiumOfferActivity.PremiumOfferClickListener) contentClickListener).onTitleClick();
      }
    } else if (isImageClick) {
      if (contentClickListener != null) {
        ((PremiumOfferActivity.PremiumOfferClickListener) contentClickListener).onImageClick();
        // An image click can trigger two listener calls: onImageClick, then onSubscribeClick when
        // the config asks for it. With no listener, clicks do nothing.
        if (config.subscribeOnImageClick) {
          ((PremiumOfferActivity.PremiumOfferClickListener) contentClickListener).onSubscribeClick();
        }
      }
    }
  }
}
