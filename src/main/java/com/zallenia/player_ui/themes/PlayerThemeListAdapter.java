/*
 * Binds each theme item into one of three layouts: a locked layout with a small title and a single
 * paywall card, a no-content layout whose title sits over an image, a gradient or the plain
 * surface, or a content layout whose inner group is filled by the shared item binder. Colors and
 * bookmark drawables are resolved when the adapter is attached to the RecyclerView, so binding
 * relies on that having happened first. Bookmark, play and arrow clicks all go to the one onClick,
 * which reads back the ThemeItem stored as the view's tag. Holders are kept in a set from bind
 * until recycle, so setArrowProgress can redraw the arrow in every bound row.
 */
package com.zallenia.player_ui.themes;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenia.R;
import com.zallenia.player_ui.widget.ShowContentArrowView;
import com.zallenia.recycler_utils.adapter.BaseRecyclerAdapter;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEventBuilder;
import unnamed.ImageLoader;
import unnamed.AnotherCardModel;
import unnamed.PremiumContentParser;
import unnamed.ColorCompat;
import unnamed.ResourceUtils;
import unnamed.AnotherCardView;
import unnamed.Analytics;
import unnamed.ThemeItem;
import unnamed.DownloadController;
import unnamed.ContentItem;
import unnamed.BookmarkHandler;
import unnamed.ItemBinder2;
import unnamed.PlayerFragment2;
import unnamed.DrawableResources;
import unnamed.AppUtils;
import unnamed.ThemeListCallback;

public class PlayerThemeListAdapter extends BaseRecyclerAdapter implements View.OnClickListener {

	/**
	 * Empty marker type; onClick casts the host to ThemeListCallback when the arrow is clicked, so
	 * a host of any other type throws ClassCastException there.
	 */
	public interface ThemeHost {

	}

	/** The player fragment's side of the list (ThemeListCallback). */
	public interface Callback extends ThemeHost {
	}

	/**
	 * View ids of the no-content layout; the bookmark id is also compared with v.getId() in
	 * onClick to route clicks.
	 */
	public final int noContentWrapper = R.id.wrapper_player_theme_no_content;
	public final int noContentImage = R.id.iv_player_theme_no_content_background;
	public final int noContentScrim = R.id.scrim_player_theme_no_content_background;
	public final int noContentTitle = R.id.tv_player_theme_no_content_title;
	public final int noContentBookmark = R.id.btn_player_theme_no_content_bookmark;

	public final int contentWrapper = R.id.wrapper_player_theme_content;
	public final int contentImageWrapper = R.id.wrapper_player_theme_content_image;
	public final int contentImage = R.id.iv_player_theme_content_image;
	public final int contentScrim = R.id.scrim_player_theme_content_image;
	public final int contentTitleBig = R.id.tv_player_theme_content_title_big;
	public final int contentTitleSmall = R.id.tv_player_theme_content_title_small;
	public final int contentBookmark = R.id.btn_player_theme_content_bookmark;
	public final int contentInner = R.id.wrapper_player_theme_content_inner;

	public final int playButton = R.id.btn_player_theme_play;

	/**
	 * One binder shared by every content row; the constructor sets its from to "player".
	 */
	public final ItemBinder2 themeLayout = new ItemBinder2(20, 20);
	public final BookmarkHandler bookmarkHandler;
	public final ThemeHost host;
	/**
	 * Read at bind time and at click time, so a new value reaches analytics at once but only
	 * reaches the binder for rows bound after the change.
	 */
	public String episodeTitle;
	/**
	 * Holders are added on bind and removed on recycle; a set keeps a rebound holder from being
	 * counted twice.
	 */
	public final Set<BaseRecyclerViewHolder> boundHolders = new HashSet<>();

	/**
	 * Null or zero until onAttachedToRecyclerView runs.
	 */
	public Drawable bookmarkOnSurface;
	public Drawable bookmarkOnImage;
	public int onSurfaceColor;
	public int onImageColor;

	public PlayerThemeListAdapter(BookmarkHandler bookmarkHandler, ThemeHost host) {
		super(R.layout.item_player_theme);

		this.bookmarkHandler = bookmarkHandler;
		this.host = host;
		themeLayout.from = "player";
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Resolved from the RecyclerView's context so the colors follow that context's theme
		// attributes.
		onSurfaceColor = ResourceUtils.resolveColor(recyclerView.getContext(), R.attr.colorOnSurface);
		onImageColor = ResourceUtils.resolveColor(recyclerView.getContext(), R.attr.colorOnImage);
		bookmarkOnSurface = DrawableResources
			.getDrawable(recyclerView.getContext(), R.drawable.ic_bookmark_on_surface);
		bookmarkOnImage = DrawableResources
			.getDrawable(recyclerView.getContext(), R.drawable.ic_bookmark_on_image);
	}

	@Override
	public void convert(BaseRecyclerViewHolder holder, Object o) {
		convert(holder, (ThemeItem) o);
	}

	/**
	 * Built on the first locked row and reused by all later locked rows; only the model is shared,
	 * and each bind creates a new card view.
	 */
	public AnotherCardModel anotherCard;

	public void convert(BaseRecyclerViewHolder holder, ThemeItem theme) {
		List<ContentItem> contents = theme.contents;
		// The locked check comes first, so a locked theme shows the paywall card even when it has
		// contents.
		if (theme.locked) {
			holder.setViewVisibility(noContentWrapper, View.GONE);
			holder.setViewVisibility(contentWrapper, View.VISIBLE);
			holder.setViewVisibility(contentImageWrapper, View.GONE);
			holder.setViewVisibility(contentImage, View.GONE);
			holder.setViewVisibility(contentScrim, View.GONE);
			// Clears the image so a recycled holder does not keep a previous row's picture.
			BaseRecyclerViewHolder updated = holder.setViewImage(contentImage, null);
			updated.setViewVisibility(contentTitleSmall, View.VISIBLE);
			updated.setViewVisibility(contentTitleBig, View.GONE);
			updated.setTextContent(contentTitleSmall, theme.title)
				.setViewImage(contentBookmark, bookmarkOnSurface);
			ViewGroup contentViewGroup = holder.getView(contentInner);
			contentViewGroup.setVisibility(View.VISIBLE);
			// Emptied before adding the card so a recycled holder does not stack up several cards.
			contentViewGroup.removeAllViews();
			if(anotherCard == null)
				anotherCard = PremiumContentParser.getPremiumPaywallData(null);
			AnotherCardView vw = new AnotherCardView(getContext(), anotherCard);
			vw.setFrom("player_another_card");
			contentViewGroup.addView(vw);
		} else if (AppUtils.isEmptyCollection(contents)) {
			holder.setViewVisibility(noContentWrapper, View.VISIBLE);
			holder.setViewVisibility(contentWrapper, View.GONE);

			// With an image URL the row loads the remote image under a scrim and uses the on-image
			// bookmark and title color.
			if (!AppUtils.isEmptyText(theme.imageUrl)) {
				holder.setViewVisibility(noContentImage, View.VISIBLE);
				holder.setViewVisibility(noContentScrim, View.VISIBLE);
				ImageLoader.load((ImageView) holder.getView(noContentImage), theme.imageUrl);
				holder.setViewImage(noContentBookmark, bookmarkOnImage)
					.setTextColorOf(noContentTitle, onImageColor);
			} else {
				holder.setViewVisibility(noContentScrim, View.GONE);
				// Index values 1 to 9 pick the matching gradient drawable; any other value falls
				// to default and yields null, which takes the surface styling below. Example:
				// index 3 gives bg_theme_gradient_3 with on-image colors, index 12 gives null and
				// surface colors.
				if (theme.gradientIndex != 0) {
					Drawable backgroundDrawable;
					switch (theme.gradientIndex) {
						case 0: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_0);
							break;
						}
						case 1: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_1);
							break;
						}
						case 2: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_2);
							break;
						}
						case 3: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_3);
							break;
						}
						case 4: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_4);
							break;
						}
						case 5: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_5);
							break;
						}
						case 6: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_6);
							break;
						}
						case 7: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_7);
							break;
						}
						case 8: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_8);
							break;
						}
						case 9: {
							Object lock = ColorCompat.lock;
							backgroundDrawable = getContext().getDrawable(R.drawable.bg_theme_gradient_9);
							break;
						}
						default:
							backgroundDrawable = null;
							break;
					}
					// No gradient drawable: the image view is hidden and cleared, and the bookmark
					// and title switch to surface colors, the same as index 0.
					if (backgroundDrawable == null) {
						holder.setViewVisibility(noContentImage, View.GONE);
						holder.setViewImage(noContentImage, null)
							.setViewImage(noContentBookmark, bookmarkOnSurface)
							.setTextColorOf(noContentTitle, onSurfaceColor);
					} else {
						holder.setViewVisibility(noContentImage, View.VISIBLE);
						holder.setViewImage(noContentImage, backgroundDrawable)
							.setViewImage(noContentBookmark, bookmarkOnImage)
							.setTextColorOf(noContentTitle, onImageColor);
					}
				} else {
					holder.setViewVisibility(noContentImage, View.GONE);
					holder.setViewImage(noContentImage, null)
						.setViewImage(noContentBookmark, bookmarkOnSurface)
						.setTextColorOf(noContentTitle, onSurfaceColor);
				}
			}

			holder.setTextContent(noContentTitle, theme.title);
		} else {
			holder.setViewVisibility(noContentWrapper, View.GONE);
			holder.setViewVisibility(contentWrapper, View.VISIBLE);
			// The image URL alone decides between a big title over the image and a small title on
			// the surface.
			boolean isContentImageVisible = !AppUtils.isEmptyText(theme.imageUrl);
			if (isContentImageVisible) {
				holder.setViewVisibility(contentImageWrapper, View.VISIBLE);
				holder.setViewVisibility(contentImage, View.VISIBLE);
				holder.setViewVisibility(contentScrim, View.VISIBLE);
				// Cleared before the load so the previous row's image is not left in the view.
				holder.setViewImage(contentImage, null);
				ImageLoader.load((ImageView) holder.getView(contentImage), theme.imageUrl);
				holder.setViewVisibility(contentTitleSmall, View.GONE);
				holder.setViewVisibility(contentTitleBig, View.VISIBLE);
				holder.setTextContent(contentTitleBig, theme.title)
					.setViewImage(contentBookmark, bookmarkOnImage);
			} else {
				holder.setViewVisibility(contentImageWrapper, View.GONE);
				holder.setViewVisibility(contentImage, View.GONE);
				holder.setViewVisibility(contentScrim, View.GONE);
				BaseRecyclerViewHolder updated = holder.setViewImage(contentImage, null);
				updated.setViewVisibility(contentTitleSmall, View.VISIBLE);
				updated.setViewVisibility(contentTitleBig, View.GONE);
				updated.setTextContent(contentTitleSmall, theme.title)
					.setViewImage(contentBookmark, bookmarkOnSurface);
			}

			ViewGroup contentViewGroup = holder.getView(contentInner);
			contentViewGroup.setVisibility(View.VISIBLE);
			// Fills the inner group with the theme's contents, passing the episode and theme
			// identifiers and the adapter's current episode title.
			themeLayout.bind(getContext(), contentViewGroup, theme.contents, theme.episodeId, episodeTitle, theme.id, theme.title);
		}

		// Every branch ends here, so the three click targets always carry the currently bound
		// theme as their tag, which onClick reads back.
		holder.setOptionalTagAndClick(noContentBookmark, theme, this);
		holder.setOptionalTagAndClick(contentBookmark, theme, this);
		holder.setOptionalTagAndClick(playButton, theme, this);

		// Both bookmark buttons mirror theme.bookmarked, since either layout may be the visible
		// one.
		holder.setViewActivated(noContentBookmark, theme.bookmarked);
		holder.setViewActivated(contentBookmark, theme.bookmarked);

		// The flag is read only at bind time, so changing it shows in rows bound after the change.
		holder.setViewVisibility(R.id.scav_player_theme, arrowVisible ? View.VISIBLE : View.GONE);
		holder.setViewClick(R.id.scav_player_theme, this);
	}

	public boolean arrowVisible;

	/**
	 * Moves the arrow's three points by progress times arrowTravel: start and end rise from the
	 * bottom while the tip drops from the top. Example: bounds top 0, bottom 40, arrowTravel 10,
	 * progress 0.5 gives dist 5, start and end y 35, tip y 5. Only holders in boundHolders are
	 * updated, and each is invalidated to redraw.
	 */
	public void setArrowProgress(float progress) {
		for (BaseRecyclerViewHolder holder : boundHolders) {
			ShowContentArrowView scav = holder.getViewOrNull(R.id.scav_player_theme);
			if (scav != null) {
				float dist = progress * scav.arrowTravel;
				scav.startPoint.y = scav.bounds.bottom - dist;
				scav.tipPoint.y = scav.bounds.top + dist;
				scav.endPoint.y = scav.bounds.bottom - dist;
				scav.invalidate();
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) h;
		super.onBindViewHolder(holder, position);
		// Added after the base bind so the set only holds holders that have been bound.
		boundHolders.add(holder);
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder h) {
		BaseRecyclerViewHolder holder = (BaseRecyclerViewHolder) h;
		super.onViewRecycled(holder);
		// Removed so a recycled holder no longer gets arrow updates.
		boundHolders.remove(holder);
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		// The toggle and the analytics action both use the tag's bookmarked value before the
		// toggle: true sends "remove", false sends "add".
		if (vId == noContentBookmark || vId == contentBookmark) {
			ThemeItem tag = (ThemeItem) v.getTag();
			bookmarkHandler.toggleBookmark(tag.id, tag.bookmarked);
			AnalyticsEventBuilder b = new AnalyticsEventBuilder("click_theme_bookmark");
			b.putFrom("player");
			Analytics.put(tag.bookmarked ? "remove" : "add", true, b.params, "action");
			Analytics.put(tag.id, true, b.params, "theme_id");
			Analytics.put(tag.title, false, b.params, "theme_title");
			Analytics.put(tag.episodeId, true, b.params, "episode_id");
			Analytics.put(episodeTitle, true, b.params, "episode_title");
			Analytics.putAndLog("expanded", false, b.params, "theme_state", b);
		} else if (vId == playButton) {
			ThemeItem tag = (ThemeItem) v.getTag();
			// Starts playback of the theme's episode at the theme's start time.
			DownloadController.playAt(tag.episodeId, tag.startTime, true);
			AnalyticsEventBuilder b = new AnalyticsEventBuilder("click_theme_play");
			b.putFrom("player");
			Analytics.put(tag.id, true, b.params, "theme_id");
			Analytics.put(tag.title, true, b.params, "theme_title");
			Analytics.put(tag.episodeId, true, b.params, "episode_id");
			Analytics.putAndLog(episodeTitle, true, b.params, "episode_title", b);
		} else if (vId == R.id.scav_player_theme) {
			// The arrow click reaches the player fragment through the host's theme field and asks
			// it to expand the themes.
			PlayerFragment2 fragment = ((ThemeListCallback) host).theme;
			int themesState = PlayerFragment2.themesState;
			fragment.expandThemes(true);
		}
	}
}
