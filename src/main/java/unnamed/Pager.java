package unnamed;

import androidx.lifecycle.LiveData;

import com.zallenia.data.network.net_exception.NetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list straight from the server: load() asks for the next page and tells the callbacks
 * (the new items as a batch, then onStart once the last page came, or the failure); reset() starts
 * over. The load state is LOADING, IDLE, FAILED or DONE (no more pages).
 */
public class Pager<T> {
    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int FAILED = 2;
    public static final int DONE = 3;
    public static final int PAGE_SIZE = 20;

    public final PlayQueueSource source;
    public final List<ResultCallback7<T>> callbacks = new ArrayList<>();
    public final List<T> items = new ArrayList<>();
    private final MutableLiveEvent<Integer> loadState = new MutableLiveEvent<>(IDLE);
    private final MutableLiveEvent<List<T>> shownItems = new MutableLiveEvent<>(new ArrayList<>());
    private int generation;

    public Pager(PlayQueueSource source) {
        this.source = source;
    }

    /** The items loaded so far, again after each page and after a reset. */
    public LiveData<List<T>> getItems() {
        return shownItems;
    }

    public LiveData<Integer> getLoadState() {
        return loadState;
    }

    @SuppressWarnings("unchecked")
    public void load() {
        Integer state = loadState.getValue();
        if (state != null && state == DONE) {
            // asked again after the last page (a list whose first page was the last): it ends
            for (ResultCallback7<T> callback : new ArrayList<>(callbacks)) {
                callback.onStart();
            }
            return;
        }
        if (state != null && state == LOADING) {
            return;
        }
        loadState.setValue(LOADING);
        final int requested = generation;
        final int offset = items.size();
        source.loadPage(offset, PAGE_SIZE, new ApiCalls.Listener<List<Episode2>>() {
            @Override
            public void onSuccess(PageHeader header, List<Episode2> page) {
                if (requested != generation) {
                    return;
                }
                List<T> added = (List<T>) page;
                items.addAll(added);
                shownItems.setValue(new ArrayList<>(items));
                boolean last = added.size() < PAGE_SIZE || (header.total >= 0 && items.size() >= header.total);
                loadState.setValue(last ? DONE : IDLE);
                for (ResultCallback7<T> callback : new ArrayList<>(callbacks)) {
                    callback.onBatch(offset, added.size(), added);
                    if (last) {
                        // no more pages: the load-more footer ends
                        callback.onStart();
                    }
                }
            }

            @Override
            public void onFailure(NetException exception) {
                if (requested != generation) {
                    return;
                }
                loadState.setValue(FAILED);
                for (ResultCallback7<T> callback : new ArrayList<>(callbacks)) {
                    callback.onFailure(exception.getMessage());
                }
            }
        });
    }

    /** Drops the loaded items; a load in flight is forgotten. */
    public void reset() {
        generation++;
        items.clear();
        shownItems.setValue(new ArrayList<>());
        loadState.setValue(IDLE);
        for (ResultCallback7<T> callback : new ArrayList<>(callbacks)) {
            callback.onReset();
        }
    }
}
