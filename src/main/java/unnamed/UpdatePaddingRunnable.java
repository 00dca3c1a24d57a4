package unnamed;

import com.zallenia.main.MainActivity;

/** Pads the main screen's tab container above the collapsed player, once the sheet has settled. */
public final class UpdatePaddingRunnable implements Runnable {
    public final MainActivity activity;
    public final int peekHeight;
    public final int padding;

    public UpdatePaddingRunnable(MainActivity activity, int peekHeight, int padding) {
        this.activity = activity;
        this.peekHeight = peekHeight;
        this.padding = padding;
    }

    @Override
    public void run() {
        AppHelper.setPaddingBottom(activity.fragmentContainer, peekHeight - padding);
    }
}
