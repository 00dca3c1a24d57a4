/*
 * Builds one page of the premium offer screen: an optional image, an optional title that can be
 * made the last child, and a list of object images. initViews finds the views and shows or hides
 * the image and the title depending on whether their config text is empty. Taps on the title and
 * the image come back to this view, which forwards them to contentClickListener when one is set.
 * The first call of setContainedObjectType or setObjectImagesUrls creates the adapter, and every
 * call of either refills its items.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.premium_offer.PremiumOfferActivity;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PremiumOfferContent3View extends ContentPageView implements View.OnClickListener {

	public ImageView imageView;
	public TextView titleView;
	public RecyclerView objectsList;

	public ContentAdapter adapter;

	public PremiumOfferContent3View(Context context, PremiumOfferData.Content content) {
		super(context, content);
	}

	@Override
	public void initViews() {
		AppHelper.setPaddingBottom(this, largePadding);

		imageView = findViewById(R.id.iv_po_content3_image);
		titleView = findViewById(R.id.tv_po_content_title);
		objectsList = findViewById(R.id.rv_po_content3_objects);

		String imageUrl = config.imageUrl;
		if (!AppUtils.isEmptyText(imageUrl)) {
			imageView.setVisibility(View.VISIBLE);
			ImageLoader.load(imageView, imageUrl);
		} else {
			imageView.setVisibility(View.GONE);
		}

		String text = config.title;
		if (!AppUtils.isEmptyText(text)) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(text);
			titleView.setOnClickListener(this);

			String titlePosition = config.titlePosition != null ? config.titlePosition : "top";
			// A missing titlePosition is treated as "top". Any value
			// other than "bottom" leaves the title where it is.
			switch (titlePosition) {
			default: case "top":
				break;

			// removeView followed by addView makes the title the last child of this view.
			case "bottom":
				removeView(titleView);
				addView(titleView);
				break;
			}
		} else {
			titleView.setVisibility(View.GONE);
		}

		imageView.setOnClickListener(this);

		updateImageHeight();
	}

	/**
	 * Needs objectsList from initViews. The adapter is created only once, with the containedType
	 * current at that first call, so the item layout is fixed then; later type changes only refill
	 * the items.
	 */
	private void updateAdapter() {
		if (adapter == null) {
			adapter = new ContentAdapter(containedType, new ContentObjectClickListener(this));
			objectsList.setHasFixedSize(true);
			objectsList.setAdapter(adapter);
		}

		adapter.setNewInstance((List)imageUrls);
	}

	/**
	 * When the image is visible, the top inset becomes its minimum height. Otherwise the inset
	 * plus smallPadding becomes a top margin on either the title or the list, chosen by comparing
	 * titlePosition with "top". For example, smallPadding 16 and insetTop 48 give a margin of 64.
	 */
	private void updateImageHeight() {
		if (imageView.getVisibility() == View.VISIBLE) {
			int height = insetTop;
			imageView.setMinimumHeight(height);
		} else {
			if (AppUtils.objectsEqual(config.titlePosition, "top")) {
				AppHelper.setMarginTop(titleView, smallPadding + insetTop);
			} else {
				AppHelper.setMarginTop(objectsList, smallPadding + insetTop);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicks are told apart by view id, and clicks from any other id are ignored.
		if (id == titleView.getId()) {
			if (contentClickListener != null) {
				((PremiumOfferActivity.ContentClickListener) contentClickListener).onContentClick();
			}
		} else if (id == imageView.getId()) {
			if (contentClickListener != null) {
				((PremiumOfferActivity.ContentClickListener) contentClickListener).onImageClick();
			}
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.layout_po_content3;
	}

	@Override
	public int getViewGravity() {
		return Gravity.TOP;
	}

	@Override
	public void setContainedObjectType(int containedObjectType) {
		super.setContainedObjectType(containedObjectType);
		updateAdapter();
	}

	@Override
	public void setObjectImagesUrls(List<String> imageUrls) {
		super.setObjectImagesUrls(imageUrls);
		updateAdapter();
	}

	/**
	 * Recomputes the image height or margin after the superclass has handled the new inset.
	 */
	@Override
	public void setInsetTopPossiblyCovered(int topPx) {
		super.setInsetTopPossiblyCovered(topPx);
		updateImageHeight();
	}

	public static class ContentAdapter extends BaseRecyclerAdapter<String> {

		public final View.OnClickListener clickListener;

		/**
		 * containedObjectType 1 selects the podcast item layout, and any other value selects the
		 * series layout.
		 */
		private ContentAdapter(int containedObjectType, View.OnClickListener clickListener) {
			super(containedObjectType == 1 ? R.layout.item_po_content3_podcast : R.layout.item_po_content3_series);

			this.clickListener = clickListener;
		}

		@Override
		public void convert(BaseRecyclerViewHolder holder, String imageUrl) {
			// Each bind loads the URL into the item image and sets the same shared listener on it.
			ImageView imageView = holder.getView(R.id.iv_item_po_content3_image);
			ImageLoader.load(imageView, imageUrl);

			imageView.setOnClickListener(clickListener);
		}
	}
}
