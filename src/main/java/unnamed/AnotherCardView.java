/*
 * Builds a vertical card from an AnotherCardModel: an image chosen by the current night-mode
 * setting, the title, and a button. The view handles the button's click itself, opening the
 * premium offer and sending a click_another_card analytics event tagged with `from`.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The premium paywall card: its image (the dark one in night mode), title and a button that opens
 * the premium offer. `from` names the screen it is on, for analytics.
 */
public class AnotherCardView extends LinearLayout implements View.OnClickListener {
    public final AnotherCardModel model;
    public String from;

    public AnotherCardView(Context context, AnotherCardModel model) {
        super(context);
        this.model = model;
        setOrientation(VERTICAL);
        final ImageView image = new ImageView(context);
        // Night mode is read once, here, from the context's configuration, so the chosen image
        // stays fixed until the view is built again.
        final boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        addView(image);
        ImageLoader.load(image, night ? model.imageUrlDark : model.imageUrlLight);
        final TextView title = new TextView(context);
        title.setText(model.title);
        addView(title);
        final Button button = new Button(context);
        button.setText(model.btnText);
        button.setOnClickListener(this);
        addView(button);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void onClick(View view) {
        NotificationHelper.openPremiumOffer(getContext());
        // from is whatever setFrom last stored, and is null if setFrom was never called before the
        // click.
        final AnalyticsEventBuilder event = new AnalyticsEventBuilder("click_another_card");
        event.putFrom(from);
        event.send();
    }
}
