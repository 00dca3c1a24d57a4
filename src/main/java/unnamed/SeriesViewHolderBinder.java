package unnamed;

import android.content.Context;
import android.view.View;

/** The series rows' click: opens the series tapped (open.SERIES), told which screen it was on. */
public class SeriesViewHolderBinder implements View.OnClickListener {
    public Context context;
    /** The screen the list is on, for the series screen's analytics. */
    public String source;

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof ChangeResult) {
            Context from = context != null ? context : view.getContext();
            PodcastIntents intents = new PodcastIntents(from.getPackageName());
            intents.startSafely(from, intents.createIntent("com.zallenia.intent.action.open.SERIES")
                    .putExtra("app.intent.extra.SERIES_ID", ((ChangeResult) tag).id)
                    .putExtra("source", source));
        }
    }
}
