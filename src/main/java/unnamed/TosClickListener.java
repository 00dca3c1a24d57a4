package unnamed;

import android.view.View;

import com.zallenia.auth.widget.AuthFooter;

/** The auth footer's terms link: opens the terms of service. */
public final class TosClickListener implements View.OnClickListener {
    public final AuthFooter footer;

    public TosClickListener(AuthFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openLink(footer.getContext(), "https://app.example/terms-of-service");
    }
}
