/*
 * Binds podcast rows and handles their clicks. bind stores the podcast as the item view's tag,
 * registers this object as click listener and loads the cover image with a placeholder. onClick
 * reads the tag back, shows a notification for the podcast id and sends a click analytics event
 * tagged with from. context and from must be set before a click arrives.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zallenia.R;
import com.zallenia.recycler_utils.adapter.BaseRecyclerViewHolder;

public class PodcastViewHolderBinder implements View.OnClickListener {
  public Context context;
  public String from;
  
  public final void bind(BaseRecyclerViewHolder holder, PodcastModel2 podcast) {
    if (podcast != null)
      holder.itemView.setTag(podcast);
    holder.itemView.setOnClickListener(this);
    ImageLoader.load((ImageView) holder.getView(R.id.iv_item_podcast), podcast.imageUrl, R.drawable.placeholder_podcast);
  }
  
  @Override
  public void onClick(View view) {
    // Relies on the tag written in bind. A row bound with a null podcast gets no tag from this
    // class.
    PodcastModel2 podcast = (PodcastModel2)view.getTag();
    NotificationHelper.showNotification(this.context, podcast.id);
    // The event records the from segment together with the fixed "podcast" segment, then podcast
    // details before sending.
    AnalyticsEvent analyticsEvent = (new AnalyticsEvent("click_podcast")).putFromSegments(this.from, "podcast");
    analyticsEvent.putPodcastInfo(podcast);
    analyticsEvent.send();
  }
}
