package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list that lives in the database: the screen observes items (the first n rows of the
 * live query loadItems(n)), and each page fetched from the server (requestPage, reported back
 * with onPageLoaded or onPageError) is written into the database and widens n.
 * A paginator made over another one (source) pages that one's list. The callbacks hear of each page
 * (onPage), of the last one (onEnd) and of a failed one (onError); the screens' load-more footers
 * and refresh spinners follow them.
 */
public class Paginator<T> {
    public static final int PAGE_SIZE = 20;

    public final Paginator<T> source;
    public final MutableLiveEvent<List<T>> items = new MutableLiveEvent<>();
    public final MutableLiveEvent<Integer> itemCount = new MutableLiveEvent<>(0);
    public final MutableLiveEvent<Boolean> loading = new MutableLiveEvent<>(Boolean.FALSE);
    public final MutableLiveEvent<ApiError> error = new MutableLiveEventImpl<>();
    public final List<BaseListener<T>> callbacks = new ArrayList<>();

    private LiveData<List<T>> shown;
    private int nextOffset;
    private boolean endReached;
    private boolean started;

    public Paginator() {
        this(null);
    }

    public Paginator(Paginator<T> source) {
        this.source = source;
    }

    /** The first itemCount rows of the list, live. */
    public LiveData<List<T>> loadItems(int itemCount) {
        return source != null ? source.loadItems(itemCount) : null;
    }

    /** Asks the server for count items from offset; the answer comes back through onPage*. */
    public void requestPage(int offset, int count, long timestamp) {
        if (source != null) {
            source.requestPage(offset, count, timestamp);
        }
    }

    public String getKey() {
        return source != null ? source.getKey() : getClass().getSimpleName();
    }

    /** The screen shows the list: the first page is loaded once. */
    public void register() {
        if (!started) {
            started = true;
            refresh();
        }
    }

    public void unregister() {
    }

    /** The account changed: a list that has been shown loads again from its first page. */
    public void reload() {
        if (started) {
            refresh();
        }
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        endReached = false;
        nextOffset = 0;
        show(PAGE_SIZE);
        request(0);
    }

    /** Loads the next page, unless one is loading or the last one has come. */
    public void loadMore() {
        if (!Boolean.TRUE.equals(loading.getValue()) && !endReached) {
            request(nextOffset);
        }
    }

    public MutableLiveEvent<List<T>> getItems() {
        return items;
    }

    /** The next page, under the name the library pages' load-more listeners call. */
    public void loadNextPage() {
        loadMore();
    }

    public MutableLiveEvent<Integer> getItemCount() {
        return itemCount;
    }

    /** A page arrived (and was stored): the list grows to cover it. */
    public void onPageLoaded(int offset, int pageSize, int total, int count) {
        loading.setValue(Boolean.FALSE);
        nextOffset = offset + count;
        endReached = count < pageSize || (total >= 0 && nextOffset >= total);
        show(Math.max(nextOffset, PAGE_SIZE));
        for (BaseListener<T> callback : new ArrayList<>(callbacks)) {
            if (endReached) {
                callback.onEnd();
            } else {
                // the page's rows come through items, from the database
                callback.onPage(offset, count, null);
            }
        }
    }

    /** A page failed: the list stays as it is and the error is shown. */
    public void onPageError(int offset, int pageSize, ApiError apiError) {
        loading.setValue(Boolean.FALSE);
        error.setValue(apiError);
        for (BaseListener<T> callback : new ArrayList<>(callbacks)) {
            callback.onError(apiError);
        }
    }

    private void request(int offset) {
        loading.setValue(Boolean.TRUE);
        requestPage(offset, PAGE_SIZE, System.currentTimeMillis());
    }

    private void show(int count) {
        if (shown != null) {
            items.removeSource(shown);
        }
        shown = loadItems(count);
        if (shown != null) {
            items.addSource(shown, list -> {
                items.setValue(list);
                itemCount.setValue(list == null ? 0 : list.size());
            });
        }
    }
}
