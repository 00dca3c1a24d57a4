package unnamed;

import android.view.View;
import android.widget.TextView;

/** The podcast screen's share and subscribe buttons with the subscribe button's two labels (ViewStateBinder). */
public class PodcastFragmentBinding {
    public final View shareButton;
    public final TextView subscribeButton;
    public final CharSequence subscribeText;
    public final CharSequence subscribedText;

    public PodcastFragmentBinding(View shareButton, TextView subscribeButton, CharSequence subscribeText,
                                  CharSequence subscribedText) {
        this.shareButton = shareButton;
        this.subscribeButton = subscribeButton;
        this.subscribeText = subscribeText;
        this.subscribedText = subscribedText;
    }
}
